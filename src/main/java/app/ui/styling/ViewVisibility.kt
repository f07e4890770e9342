package app.ui.styling

import android.view.View
import android.widget.TextView

/**
 * Shows [text] in this view, or hides the view (GONE) when there is none, so a recycled row never
 * keeps an earlier item's text.
 */
fun TextView.bindOptionalText(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** VISIBLE when [shown], else GONE. */
fun View.setShown(shown: Boolean) {
    visibility = if (shown) View.VISIBLE else View.GONE
}
