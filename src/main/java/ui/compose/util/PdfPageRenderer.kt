/*
 * Opens a PDF from a file descriptor and exposes one page, at pagePosition, as a PdfPage. The page
 * holds its size, a bitmap flow and its load state. It shares the renderer, one mutex and a
 * background scope on Dispatchers.Default with a SupervisorJob. Calling release cancels the page's
 * job, resets its scale and recycles its bitmap.
 */
package ui.compose.util

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlin.math.sqrt

class PdfPageRenderer(
    val fileDescriptor: ParcelFileDescriptor,
    private val pagePosition: Int?
) {
    val renderer = PdfRenderer(fileDescriptor)
    private val mutex = Mutex()
    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Throws when pagePosition is null. Otherwise the list holds exactly one page.
     */
    val pages = List(1) { PdfPage(mutex, pagePosition!!, renderer, coroutineScope) }

    data class Dimension(val width: Int, val height: Int)

    class PdfPage(
        val mutex: Mutex,
        val pageIndex: Int,
        val renderer: PdfRenderer,
        val scope: CoroutineScope
    ) {
        /**
         * Reads the size once, at construction, by opening and closing the page.
         */
        val size: Dimension = renderer.openPage(pageIndex).use {
            Dimension(it.width, it.height)
        }

        val bitmap = MutableStateFlow<Bitmap?>(null)
        var loadJob: Job? = null
        var scale: Float = 0f

        fun release() {
            loadJob?.cancel()
            scale = 0f
            // Clears the flow before recycling, so the flow no longer offers a bitmap that has
            // been recycled.
            val value = bitmap.value
            bitmap.value = null
            value?.recycle()
        }

        companion object {
            /**
             * Returns the largest scale that keeps each side within 8192 pixels and a
             * 4-byte-per-pixel bitmap within 100 MiB, with a floor of 0.1. For a 600x800 page this
             * is min(10.24, sqrt(104857600 / 1920000) = 7.39), which gives 7.39.
             */
            fun computeScale(
                pageWidth: Int, pageHeight: Int
            ): Float {
                // Non-positive sizes fall back to a scale of 1.
                if (pageWidth <= 0 || pageHeight <= 0) return 1f
                val maxDimLimit = 8192f
                val maxMemoryBytes = 100.0 * 1024 * 1024
                val bytesPerPixel = 4.0
                val dimScalePage = minOf(
                    maxDimLimit / pageWidth,
                    maxDimLimit / pageHeight
                )
                val invScalePage = minOf(
                    dimScalePage,
                    sqrt(maxMemoryBytes / (pageWidth * bytesPerPixel * pageHeight)).toFloat()
                )
                val absoluteMin = 0.1f
                return if (invScalePage < absoluteMin) absoluteMin else invScalePage
            }
        }
    }
}
