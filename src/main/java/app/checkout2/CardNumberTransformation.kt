/*
 * Formats raw digit input for display only, leaving the stored value unchanged. Card numbers are
 * cut to 16 characters and grouped in fours. Expiry input is cut to 4 characters and split with a
 * slash. The format given at construction picks the branch, and each branch pairs its display text
 * with an offset mapping so cursor positions line up with the added separators.
 */
package app.checkout2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import textinput.CardExpiryOffsetMapping

class CardNumberTransformation(private val format: CardFormat) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text
        val formattedText = buildString {
            when (format) {
                CardFormat.CARD_NUMBER -> {
                    // Characters after the 16th are not shown. For example, 1234567890123456
                    // displays as "1234 5678 9012 3456". A space follows indexes 3, 7 and 11 only,
                    // so exactly four digits display as "1234 " with a trailing space.
                    val trimmedText = if (originalText.length >= 16) originalText.slice(0..15) else originalText
                    trimmedText.forEachIndexed { index, char ->
                        append(char)
                        if (index == 3 || index == 7 || index == 11) {
                            append(" ")
                        }
                    }
                    // The return exits filter from inside the buildString block, so the
                    // transformed text is built from the builder's current contents.
                    return TransformedText(AnnotatedString(this.toString()), CardNumberOffsetMapping())
                }
                CardFormat.EXPIRY -> {
                    // For example, 1225 displays as 12/25, and two characters such as 12 already
                    // show as 12/ because the slash follows index 1.
                    val trimmedText = if (originalText.length >= 4) originalText.slice(0..3) else originalText
                    trimmedText.forEachIndexed { index, char ->
                        append(char)
                        if (index == 1) {
                            append("/")
                        }
                    }
                    return TransformedText(AnnotatedString(this.toString()), CardExpiryOffsetMapping())
                }
            }
        }
    }
}
