/*
 * Adapts TextWatcher so callers only need to set textChangeListener: the before and after hooks
 * are final no-ops, and onTextChanged forwards the current text as a String.
 */
package app.ui.component

import android.text.Editable
import android.text.TextWatcher

open class SimpleTextWatcher : TextWatcher {

    var textChangeListener: ((String) -> Unit)? = null

    final override fun afterTextChanged(editable: Editable) {}

    final override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        textChangeListener?.invoke(sequence.toString())
    }
}
