/*
 * Builds the filled vertical three-dot icon the first time MoreVert is read and caches it in a
 * top-level variable, so every later read returns the same instance. The path is three separate
 * closed circles stacked in one column.
 */
package icons

import graphics.AutoReplaceValue
import graphics.ColorUtils
import vector.IconPathBuilder
import vector.VectorDefaults
import vector.VectorIcon

/**
 * Null until MoreVert is first read; clearing it forces a rebuild.
 */
public var moreVertIcon : VectorIcon? = null

public val MoreVert : VectorIcon
  get() {
    if (moreVertIcon != null) {
      return moreVertIcon!!
    }
    val builder = VectorIcon.Builder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = VectorDefaults.fillType
    val fill = AutoReplaceValue(ColorUtils.defaultFill)
    val path = IconPathBuilder()
    // First dot, a circle of radius 2 centered at 12,6. The path starts at its bottom point, one
    // cubic reaches the right point 14,6, and three reflective curves mirror the previous control
    // point to pass the top and left points and close.
    path.moveTo(12.0f, 8.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
    path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
    path.close()
    // Middle dot, centered at 12,12: it starts at its top point and runs the other way round.
    path.moveTo(12.0f, 10.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
    path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
    path.close()
    // Bottom dot, centered at 12,18, drawn the same way as the middle one.
    path.moveTo(12.0f, 16.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
    path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
    path.close()
    // All three circles go into one path with the same fill.
    VectorIcon.Builder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f)
    moreVertIcon = builder.build()
    return moreVertIcon!!
  }
