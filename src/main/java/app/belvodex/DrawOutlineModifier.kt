/*
 * Draws the content, then strokes an outline built from the shape for the current size and layout
 * direction, using the brush.
 */
package app.belvodex

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import s0.h_2

class DrawOutlineModifier(
    private val shape: h_2,
    private val brush: Brush,
    private val width: Dp,
) : (ContentDrawScope) -> Unit {
    override operator fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val outline = shape.createOutline(scope.size, scope.layoutDirection, scope)
        // Stroke takes pixels, so the dp width is converted with the scope's density.
        val stroke = Stroke(with(scope) { width.toPx() })
        scope.drawOutline(outline, brush, style = stroke)
    }
}
