/*
 * Draws the content, then tints it with the brush wherever the content has already left pixels.
 */
package app.belvodex

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DrawContentWithBrushModifier(
    private val brush: Brush,
) : (ContentDrawScope) -> Unit {
    override operator fun invoke(scope: ContentDrawScope) {
        scope.drawContent() // draw the content
        // SrcAtop needs drawContent to have run first.
        scope.drawRect(brush, blendMode = BlendMode.SrcAtop)
    }
}
