/*
 * Shows a country flag as the layout's prefix, worked out from the calling code typed into its
 * TextInputEditText. On attach, the prefix is computed once from the current text, and a text
 * watcher is installed so that every later edit runs updatePrefix again. updatePrefix drops the
 * first character, parses the rest as a calling code and maps it to a region with libphonenumber.
 * It turns the region's two letters into regional indicator symbols and passes them to a callback
 * that sets a 20sp spanned prefix. lastCountryCode is shared across calls, so an unchanged code
 * does not rebuild the prefix.
 */
package com.dallaza.android.ui.legacy.components.view

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.widget.addTextChangedListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * A custom [TextInputLayout] that shows the flag of the typed country calling code at 20sp
 */
class CountryPhonePrefixInputLayout(
    context: Context,
    attrs: AttributeSet?,
) : TextInputLayout(
    context,
    attrs,
) {

    private val phoneUtil = PhoneNumberUtil.getInstance()

    /**
     * Holds the last code that resolved to a known region and stays null until one does; when the
     * text stops parsing it is not reset, and the prefix is left as it was.
     */
    private var lastCountryCode: Int? = null

    /**
     * Kept so that a repeated attach removes the earlier watcher before adding a new one, which
     * leaves a single watcher on the field.
     */
    private var textWatcher: TextWatcher? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The child edit text must be a TextInputEditText; a missing child or any other type
        // throws IllegalStateException.
        val editText = checkNotNull(editText as? TextInputEditText)
        // Converts 20sp to pixels for the current display, because the one-argument
        // AbsoluteSizeSpan constructor takes pixels.
        val displayFontSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            20f,
            context.resources.displayMetrics,
        )
        val highlightFlagWithChangedFontSize: (String) -> Unit = { flag ->
            prefixText = SpannableString(flag).apply {
                setSpan(AbsoluteSizeSpan(displayFontSize.toInt()), 0, flag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Runs once for text that is already present, since the watcher fires only on later edits.
        updatePrefix(editText.text, highlightFlagWithChangedFontSize)

        textWatcher?.let { editText.removeTextChangedListener(it) }
        textWatcher = editText.addTextChangedListener {
            updatePrefix(it, highlightFlagWithChangedFontSize)
        }
    }

    private fun updatePrefix(editable: Editable?, callback: (String) -> Unit) {
        // Skips the first character, so "+49" gives 49. Empty text throws in subSequence, a lone
        // "+" leaves an empty string, and a null editable becomes "null"; each of these fails and
        // yields null.
        val countryCode = runCatching { editable?.subSequence(1, editable.length).toString().toInt() }.getOrNull()
        if (countryCode != null && lastCountryCode != countryCode) {
            val countryCodeString = phoneUtil.getRegionCodeForCountryCode(countryCode)
            // getRegionCodeForCountryCode returns "ZZ" for a code with no region; such codes leave
            // both the prefix and lastCountryCode unchanged.
            if (countryCodeString != "ZZ") {
                lastCountryCode = countryCode
                // Shifts each letter of the region code to its regional indicator symbol
                val resultingString = String(Character.toChars(countryCodeString.codePointAt(0).minus(-127397))) +
                    String(Character.toChars(countryCodeString.codePointAt(1).minus(-127397)))
                callback(resultingString)
            }
        }
    }
}
