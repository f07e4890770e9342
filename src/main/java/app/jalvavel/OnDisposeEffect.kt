/*
 * Turns a layout callback into a dispose result that passes null on dispose, so the listener knows
 * no coordinates remain.
 */
package app.jalvavel

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.layout.LayoutCoordinates

class OnDisposeEffect(val onDispose: (LayoutCoordinates?) -> Unit) : DisposableEffectResult {
    override fun dispose() {
        onDispose(null)
    }
}
