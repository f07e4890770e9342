/*
 * Gives the cache scope a variant-0 SwitchDrawModifier, so each draw renders the content with the
 * brush overlay.
 */
package app.belvodex

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush

class DrawWithCacheBrushModifier(
    private val brush: Brush,
) : (CacheDrawScope) -> DrawResult {
    override operator fun invoke(scope: CacheDrawScope): DrawResult = scope.onDrawWithContent(SwitchDrawModifier(brush, 0))
}
