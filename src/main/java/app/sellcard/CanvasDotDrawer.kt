/*
 * Acts as a Canvas onDraw callback that fills a circle centered in the draw area with one fixed
 * color.
 */
package app.sellcard

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class CanvasDotDrawer(
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawCircle(color = color)
    }
}
