package app.textstyle

import android.widget.TextView

/** Shows [text] on this view, as the contact-support dialog does for its button labels. */
fun TextView.applyText(text: CharSequence) {
    this.text = text
}
