/*
 * Keeps a view clear of the top window inset by setting its top padding to that inset on each
 * insets pass, leaving the other three paddings as they were.
 */
package app.kyc2

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

class KycTopInsetListener : OnApplyWindowInsetsListener {
    // pads the view by the top window inset
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Top edge, in pixels, of the insets for the type mask 519.
        val px = insets.getInsets(519).top
        view.setPadding(view.paddingLeft, px, view.paddingRight, view.paddingBottom)
        // Returns the insets unchanged, so the same values continue through dispatch.
        return insets
    }
}
