package viewext

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** Runs [action] on each click of the view. */
fun View.onClick(action: (View) -> Unit) = setOnClickListener(action)

/** Pads the view's top by the status bar's height whenever insets are applied, so its content starts below the bar. */
fun View.applyTopInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
}
