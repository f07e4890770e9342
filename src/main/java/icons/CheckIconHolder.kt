/*
 * Builds the filled check-mark vector icon the first time Check is read and caches it in a
 * top-level variable; later reads return that same instance.
 */
package icons

import graphics.AutoReplaceValue
import graphics.ColorUtils
import vector.PathCommand
import vector.VectorDefaults
import vector.VectorIcon

/**
 * Null until Check is first read; setting it to null makes the next read rebuild the icon.
 */
public var checkIcon : VectorIcon? = null

public val Check : VectorIcon
  get() {
    if (checkIcon != null) {
      return checkIcon!!
    }
    val builder = VectorIcon.Builder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = VectorDefaults.fillType
    val fill = AutoReplaceValue(ColorUtils.defaultFill)
    val nodes = ArrayList<PathCommand>(32)
    // One closed outline: from the bottom vertex up-left to the short arm, then back to 9,19 and
    // up to the long arm's tip at 21,7.
    nodes.add(PathCommand.MoveTo(9.0f, 16.17f))
    nodes.add(PathCommand.LineTo(4.83f, 12.0f))
    nodes.add(PathCommand.RelativeLineTo(-1.42f, 1.41f))
    nodes.add(PathCommand.LineTo(9.0f, 19.0f))
    nodes.add(PathCommand.LineTo(21.0f, 7.0f))
    nodes.add(PathCommand.RelativeLineTo(-1.41f, -1.41f))
    nodes.add(PathCommand.Close.instance)
    VectorIcon.Builder.addPath(builder, nodes, fill, 1.0f, 2, 1.0f)
    checkIcon = builder.build()
    return checkIcon!!
  }
