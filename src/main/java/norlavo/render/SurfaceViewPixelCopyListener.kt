/*
 * Receives the PixelCopy result for a SurfaceView capture: on success the bitmap becomes the
 * screenshot's, otherwise it returns to the pool and the code is logged.
 */
package norlavo.render

import android.graphics.Bitmap
import android.view.PixelCopy

class SurfaceViewPixelCopyListener(
    private val renderer: ViewScreenshot,
    private val surfaceBitmap: Bitmap,
    private val logger: DelegatingLogger,
    private val pool: ViewMaskingState,
) : PixelCopy.OnPixelCopyFinishedListener {

    override fun onPixelCopyFinished(result: Int) {
        if (result == PixelCopy.SUCCESS) {
            renderer.bitmap = surfaceBitmap
            logger.debug(
                "AndroidViewBitmapRendering: Successfully copied surface view to bitmap",
            )
        } else {
            // A failed copy hands the bitmap back so the pool does not lose it.
            pool.bitmapPool.value.release(surfaceBitmap)
            logger.error("AndroidViewBitmapRendering: Failed to copy surface view to bitmap: $result")
        }
    }
}
