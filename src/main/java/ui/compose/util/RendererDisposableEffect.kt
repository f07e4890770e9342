/*
 * Disposable effect result that releases every renderer page first, then closes the renderer, and
 * finally closes its file descriptor.
 */
package ui.compose.util

import androidx.compose.runtime.DisposableEffectResult

internal class RendererDisposableEffect(
    private val renderer: PdfPageRenderer,
) : DisposableEffectResult {
    override fun dispose() {
        renderer.pages.forEach { page ->
            page.release()
        }

        renderer.renderer.close()
        renderer.fileDescriptor.close()
    }
}
