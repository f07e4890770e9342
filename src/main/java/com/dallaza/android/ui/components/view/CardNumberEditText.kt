/*
 * Formats a card number as space-separated groups of four digits, at most 19 characters (16 digits
 * and three spaces). A watcher inserts a space whenever a group overflows and removes trailing
 * spaces, while a paste override regroups the combined digits itself. numberWithoutSpaces gives
 * the digits back without separators, and setPaymentCardBrand only swaps the end icon.
 */
package com.dallaza.android.ui.components.view

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.dallaza.android.core.model.payment.PaymentCardBrand
import com.dallaza.android.core.model.payment.PaymentCardBrand.*
import com.dallaza.android.ui.R

class CardNumberEditText : TextInputEditText {

    val numberWithoutSpaces: String
        get() = text.toString().replace(" ", "")

    private val clipboardManager: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        addTextChangedListener(NumberTextWatcher())
        filters = arrayOf(InputFilter.LengthFilter(19))
        inputType = InputType.TYPE_CLASS_NUMBER
        keyListener = DigitsKeyListener.getInstance("0123456789 ")
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        when (id) {
            android.R.id.paste, android.R.id.pasteAsPlainText -> {
                // Clips without text fall back to the default paste.
                val input = clipboardManager.primaryClip?.getItemAt(0)?.text ?: return super.onTextContextMenuItem(id)
                // Existing digits plus pasted digits are regrouped, e.g. "1234" plus "56-78" gives
                // "1234 5678 ". The trailing space is then removed by the watcher, which setText
                // triggers.
                val output = numberWithoutSpaces.plus(input.filter(Character::isDigit))
                    .chunked(4) { "$it " }
                    .joinToString("")
                // If neither the field nor the clip holds a digit, the default paste runs instead.
                if (output.isNotEmpty()) {
                    setText(output)
                    return true
                }
            }
        }
        return super.onTextContextMenuItem(id)
    }

    fun setPaymentCardBrand(brand: PaymentCardBrand?) {
        val drawableRes = when (brand) {
            UNIONPAY -> R.drawable.ic_card_unionpay
            VISA -> R.drawable.ic_card_visa
            MASTERCARD -> R.drawable.ic_card_mastercard
            JCB -> R.drawable.ic_card_jcb
            DISCOVER -> R.drawable.ic_card_discover
            DINERS -> R.drawable.ic_card_diners
            AMEX -> R.drawable.ic_card_amex
            // Both an unknown brand and a missing brand show the generic card icon.
            UNKNOWN, null -> R.drawable.ic_card_unknown
        }

        setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
    }

    private class NumberTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // No writing a space at the end of the number
            if (s.isNotEmpty() && ' ' == s[s.length - 1]) {
                s.delete(s.length - 1, s.length)
            }

            // At lengths 5, 10 and 15, the last character is a digit typed past a full group, e.g.
            // "12345" becomes "1234 5". Requiring fewer than four groups keeps a fifth group from
            // starting.
            if (s.isNotEmpty() && s.length % 5 == 0) {
                val c = s[s.length - 1]
                // Only if it is a digit write the whitespace
                // And the number is limited to 4 groups
                if (TextUtils.split(s.toString(), ' '.toString()).size < 4 && Character.isDigit(c)) {
                    s.insert(s.length - 1, ' '.toString())
                }
            }
        }
    }
}
