/*
 * Receives the PixelCopy result for a TextureView capture. The surface is released first on every
 * outcome. Then the bitmap either becomes the screenshot's bitmap or goes back to the pool, with
 * the error code logged.
 */
package norlavo.render

import android.graphics.Bitmap
import android.view.PixelCopy
import android.view.Surface
import androidx.annotation.RequiresApi

/**
 * PixelCopy exists only from API 24, so this listener is limited to it.
 */
@RequiresApi(24)
class TextureViewPixelCopyListener(
    private val surface: Surface,
    private val textureView: ViewScreenshot,
    private val textureBitmap: Bitmap,
    private val logger: DelegatingLogger,
    private val pool: ViewMaskingState,
) : PixelCopy.OnPixelCopyFinishedListener {

    override fun onPixelCopyFinished(result: Int) {
        // Release surface to free graphics resources
        surface.release()

        if (result == PixelCopy.SUCCESS) {
            textureView.bitmap = textureBitmap
            logger.debug(
                "AndroidViewBitmapRendering: " +
                    "Successfully copied texture view to bitmap $textureView",
            )
        } else {
            pool.bitmapPool.value.release(textureBitmap)
            logger.error("AndroidViewBitmapRendering: Failed to copy texture view to bitmap: $result")
        }
    }
}
