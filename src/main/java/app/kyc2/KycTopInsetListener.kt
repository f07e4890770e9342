package app.kyc2

import android.view.View
import androidx.core.view.WindowInsetsCompat as b0_2
import androidx.core.view.OnApplyWindowInsetsListener as s_2

class KycTopInsetListener : s_2 {
    // pads the view by the top window inset
    override fun onApplyWindowInsets(view: View, insets: b0_2): b0_2 {
        // Left, right and bottom padding are kept as they were.
        val px = insets.getInsets(519).top
        view.setPadding(view.paddingLeft, px, view.paddingRight, view.paddingBottom)
        // Returns the insets unchanged so that other views still receive them.
        return insets
    }
}
