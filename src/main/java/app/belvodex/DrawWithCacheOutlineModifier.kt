package app.belvodex

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import s0.h_2

/**
 * Draws the content and strokes the outline of [shape] with [brush] on top of it.
 */
class DrawWithCacheOutlineModifier(
    private val shape: h_2,
    private val brush: Brush,
    private val width: Dp,
) : (CacheDrawScope) -> DrawResult {
    /**
     * The draw lambda is created once per cache build, but the outline and stroke width are still
     * recomputed on every draw.
     */
    override operator fun invoke(scope: CacheDrawScope): DrawResult = scope.onDrawWithContent(DrawOutlineModifier(shape, brush, width))
}
