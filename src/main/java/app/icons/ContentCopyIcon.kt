/*
 * Builds the rounded content-copy icon as a 24 by 24 dp vector on the first call and keeps it in a
 * static field, so later calls return the same instance. The icon is one black path with three
 * subpaths: a strip for the back sheet's left and bottom edges, and a front sheet drawn as an
 * outer rounded rectangle plus an inner rectangle that the non-zero fill rule turns into a hole.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object ContentCopyIcon {
    @JvmField
    var contentCopyVector: ImageVector? = null

    /**
     * Any non-null value already in contentCopyVector is returned without building, including one
     * assigned from outside, since the field is public.
     */
    fun getContentCopy(): ImageVector {
        contentCopyVector?.let {
            return it
        }

        val builder = ImageVector.Builder(
            name = "Rounded.ContentCopy",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )

        val pathBuilder = PathBuilder()

        // Traces the strip: left from (15,20) to (5,20), up to (5,7), round a radius-1 corner to
        // (3,7), down to (3,20), then round corners back to (15,20).
        pathBuilder.moveTo(15.0f, 20.0f)

        pathBuilder.horizontalLineTo(5.0f)

        pathBuilder.verticalLineTo(7.0f)

        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)

        pathBuilder.horizontalLineToRelative(0.0f)

        pathBuilder.curveTo(3.45f, 6.0f, 3.0f, 6.45f, 3.0f, 7.0f)

        pathBuilder.verticalLineToRelative(13.0f)

        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)

        pathBuilder.horizontalLineToRelative(10.0f)

        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)

        pathBuilder.verticalLineToRelative(0.0f)

        pathBuilder.curveTo(16.0f, 20.45f, 15.55f, 20.0f, 15.0f, 20.0f)

        pathBuilder.close()

        pathBuilder.moveTo(20.0f, 16.0f)

        pathBuilder.verticalLineTo(4.0f)

        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)

        pathBuilder.horizontalLineTo(9.0f)

        pathBuilder.curveTo(7.9f, 2.0f, 7.0f, 2.9f, 7.0f, 4.0f)

        pathBuilder.verticalLineToRelative(12.0f)

        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)

        pathBuilder.horizontalLineToRelative(9.0f)

        pathBuilder.curveTo(19.1f, 18.0f, 20.0f, 17.1f, 20.0f, 16.0f)
        
        pathBuilder.close()

        // The inner rectangle from (9,4) to (18,16) runs opposite to the outer one, so the
        // non-zero rule leaves a frame 2 units wide.
        pathBuilder.moveTo(18.0f, 16.0f)

        pathBuilder.horizontalLineTo(9.0f)

        pathBuilder.verticalLineTo(4.0f)

        pathBuilder.horizontalLineToRelative(9.0f)

        pathBuilder.verticalLineTo(16.0f)

        pathBuilder.close()

        builder.addPath(
            pathData = pathBuilder.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero
        )

        contentCopyVector = builder.build()
        return contentCopyVector!!
    }
}
