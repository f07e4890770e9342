/*
 * Renders a compose view into a bitmap at a fixed pixel size on its container's first global
 * layout pass. It then hands the bitmap to a callback and stops listening.
 */
package app.events

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.platform.ComposeView

// Draws the laid-out compose view into a bitmap once, then unregisters itself.
class BitmapCaptureListener(private val parent: ShareViewContainer,
                            private val composeView: ComposeView,
                            private val widthPx: Int,
                            private val heightPx: Int,
                            private val callback: BitmapCallbackAdapter) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        composeView.layoutParams =
            LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // EXACTLY specs force the view to widthPx by heightPx whatever its content asks for.
        // Laying it out at the origin gives draw() real bounds, since sizing is done by hand here
        // rather than by the parent.
        composeView.measure(
            View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(heightPx, View.MeasureSpec.EXACTLY)
        )
        composeView.layout(0, 0, widthPx, heightPx)

        val canvas = Canvas()
        // ARGB_8888 takes four bytes per pixel, so a 1080 by 1920 capture needs 8,294,400 bytes.
        val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        composeView.draw(canvas)
        callback(bitmap)
        // Removing the listener after the callback makes each listener capture once, even though
        // global layout fires repeatedly.
        parent.viewTreeObserver.removeOnGlobalLayoutListener(this)

    }

}
