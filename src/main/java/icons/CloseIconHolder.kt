/*
 * Builds the filled close (X) vector icon the first time Close is read and caches it in a
 * top-level variable; later reads return that instance.
 */
package icons

import graphics.AutoReplaceValue
import graphics.ColorUtils
import vector.IconPathBuilder
import vector.VectorDefaults
import vector.VectorIcon

/**
 * Null until Close is first read; setting it to null forces a rebuild.
 */
public var closeIcon : VectorIcon? = null

public val Close : VectorIcon
  get() {
    if (closeIcon != null) {
      return closeIcon!!
    }
    val builder = VectorIcon.Builder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = VectorDefaults.fillType
    val fill = AutoReplaceValue(ColorUtils.defaultFill)
    val path = IconPathBuilder()
    // Twelve vertices outline the X. Each arm end sits 1.41 in from a corner, which gives the
    // strokes their width, and the inner vertices at 10.59 and 13.41 meet around the center 12,12.
    path.moveTo(19.0f, 6.41f)
    path.lineTo(17.59f, 5.0f)
    path.lineTo(12.0f, 10.59f)
    path.lineTo(6.41f, 5.0f)
    path.lineTo(5.0f, 6.41f)
    path.lineTo(10.59f, 12.0f)
    path.lineTo(5.0f, 17.59f)
    path.lineTo(6.41f, 19.0f)
    path.lineTo(12.0f, 13.41f)
    path.lineTo(17.59f, 19.0f)
    path.lineTo(19.0f, 17.59f)
    path.lineTo(13.41f, 12.0f)
    path.close()
    VectorIcon.Builder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f)
    closeIcon = builder.build()
    return closeIcon!!
  }
