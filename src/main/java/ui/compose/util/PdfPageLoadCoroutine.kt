/*
 * Renders one PDF page into a new bitmap and publishes it through the page's bitmap flow. The
 * page's shared mutex is held for the whole render, so it never runs alongside other holders of
 * that lock.
 */
package ui.compose.util

import android.graphics.pdf.PdfRenderer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.applyCanvas
import androidx.core.graphics.createBitmap
import kotlinx.coroutines.sync.withLock

class PdfPageLoadCoroutine(
    private val initialPage: PdfPageRenderer.PdfPage,
    private val requestedScale: Float
) {
    suspend fun load() {
        val page = initialPage
        val scale = requestedScale
        page.mutex.withLock {
            val bitmap = page.renderer.openPage(page.pageIndex).use { pdfPage ->
                val dimension = PdfPageRenderer.PdfPage.computeScale(pageWidth = pdfPage.width, pageHeight = pdfPage.height)
                // Caps the requested scale at computeScale's limit. For a 600x800 page the cap is
                // 7.39, so a request of 10 renders at 4434x5912.
                val finalScale = if (scale > dimension) dimension else scale
                // Truncates to whole pixels with a floor of 1, since a bitmap needs positive
                // sides.
                val renderWidth = (pdfPage.width * finalScale).toInt().let { if (it < 1) 1 else it }
                val renderHeight = (pdfPage.height * finalScale).toInt().let { if (it < 1) 1 else it }
                val renderedBitmap = createBitmap(renderWidth, renderHeight)
                // Fills the bitmap with white first, so areas the page leaves undrawn are not
                // transparent.
                renderedBitmap.applyCanvas { drawColor(Color.White.toArgb()) }
                pdfPage.render(renderedBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                renderedBitmap
            }
            // Replaces the previous bitmap while the lock is still held and does not recycle it.
            page.bitmap.value = bitmap
        }
    }
}
