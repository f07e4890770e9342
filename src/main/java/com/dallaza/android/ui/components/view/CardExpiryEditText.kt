/*
 * Keeps card expiry input in the seven-character form "MM / YY". The init block limits length and
 * allowed characters and attaches a watcher that pads the month, adds or collapses the " / "
 * separator and drops stray spaces and slashes. The month and year properties then read fixed
 * positions of that form.
 */
package com.dallaza.android.ui.components.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class CardExpiryEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    init {
        addTextChangedListener(ExpiryTextWatcher())
        filters = arrayOf(InputFilter.LengthFilter(7))
        inputType = InputType.TYPE_CLASS_NUMBER
        keyListener = DigitsKeyListener.getInstance("0123456789 /")
        isLongClickable = false
    }

    val month: String?
        get() {
            val text = text
            return if (text != null && text.length >= 2) {
                text.subSequence(0, 2).toString().trim().replace(Regex.fromLiteral("/"), "")
            } else null
        }

    /**
     * Positions 5–6 come after the three-character separator, so "01 / 25" gives "25". The value
     * stays null until all seven characters exist.
     */
    val year: String?
        get() {
            val text = text
            return if (text != null && text.length >= 7) {
                text.subSequence(5, 7).toString().trim().replace(Regex.fromLiteral("/"), "")
            } else null
        }

    private class ExpiryTextWatcher : TextWatcher {

        private var lastLength = 0

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            lastLength = s.length
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // no-op
        }

        override fun afterTextChanged(s: Editable) {
            val isIncreasing = s.length > lastLength

            if (s.isEmpty()) {
                return
            }

            // Spaces and slashes are kept only at lengths 3–5, which is inside the separator.
            if (' ' == s[s.length - 1] && (s.length <= 2 || s.length > 5)) {
                s.delete(s.length - 1, s.length)
            }

            if (s.isNotEmpty() && '/' == s[s.length - 1] && (s.length <= 2 || s.length > 5)) {
                s.delete(s.length - 1, s.length)

                // A lone digit before a slash is zero-padded, so "1/" becomes "01". Because the
                // edit grew the text, the growth check below then appends the separator.
                if (s.length == 1) {
                    s.insert(0, "0")
                }
            }

            if (s.length == 2 && isIncreasing) {
                s.append(" / ")
            }

            // Lengths 3–4 hold a broken separator. For example, backspace on "12 / " leaves "12
            // /", which is cut back to "12".
            while (s.length > 2 && s.length < 5) {
                s.delete(2, s.length)
            }
        }
    }
}
