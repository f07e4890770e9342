/*
 * Stores the window insets it receives through either the legacy fitSystemWindows path or
 * onApplyWindowInsets and requests a layout whenever they change. On each measure pass it sends
 * stored WindowInsets to its children that are not gone, before they are measured. Both entry
 * points consume the insets, so they are not passed on beyond this layout.
 */
package view.decor

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * A [FrameLayout] that keeps the last received insets and dispatches them to its visible children when measured.
 */
class InsetsFrameLayout(context: Context) : FrameLayout(context) {

    /**
     * Holds a Rect from the legacy path or a WindowInsets from the newer one, which is why it is
     * typed Any.
     */
    private var insets: Any? = null

    @Deprecated("Deprecated in Java")
    override fun fitSystemWindows(insets: Rect): Boolean {
        if (this.insets != insets) {
            this.insets?.let { (it as Rect).set(insets) } ?: let { this.insets = Rect(insets) }
            requestLayout()
        }
        return true // consume insets
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (this.insets != insets) {
            this.insets = insets
            requestLayout()
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets.CONSUMED
        } else {
            insets.consumeSystemWindowInsets()
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        insets?.let { ins ->
            val windowInsets: WindowInsets = ins as? WindowInsets ?: return@let
            val count = childCount
            for (i in 0 until count) {
                val child: View = getChildAt(i)
                if (child.visibility != View.GONE) {
                    child.dispatchApplyWindowInsets(windowInsets)
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
