/*
 * Disposable effect result that releases a single PDF page when its effect leaves composition.
 */
package ui.compose.util

import androidx.compose.runtime.DisposableEffectResult

internal class PageDisposableEffect(
    private val pageState: PdfPageRenderer.PdfPage,
) : DisposableEffectResult {
    override fun dispose() {
        pageState.release()
    }
}
