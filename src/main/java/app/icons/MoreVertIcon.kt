/*
 * Builds the rounded three-dot vertical menu icon as a 24 by 24 dp vector once and caches it in a
 * static field that later calls return. Each dot is a radius-2 circle centred at x 12, at y 6, 12
 * and 18. Each circle is made of four cubic curves in one black path.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object MoreVertIcon {
    @JvmField
    var moreVertVector: ImageVector? = null

    fun getMoreVert(): ImageVector {
        moreVertVector?.let {
            return it
        }

        val builder = ImageVector.Builder(
            name = "Rounded.MoreVert",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )

        val pathBuilder = PathBuilder()

        pathBuilder.moveTo(12.0f, 8.0f)

        // The first quarter runs from the circle's bottom (12,8) to its right (14,6). A control
        // offset of 1.1 on radius 2 gives a close match to a circular arc.
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)

        // Each reflective curve mirrors the previous second control point, so each quarter joins
        // the last one smoothly: to (12,4), then (10,6), then back to (12,8).
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
        pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
        pathBuilder.close()
        pathBuilder.moveTo(12.0f, 10.0f)

        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)

        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)

        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
        pathBuilder.close()
        pathBuilder.moveTo(12.0f, 16.0f)

        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)

        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
        pathBuilder.close()
        builder.addPath(
            pathData = pathBuilder.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero
        )

        moreVertVector = builder.build()
        return moreVertVector!!
    }
}
