/*
 * Shows the field's text through formatIban while keeping the stored text unchanged, and uses
 * MoneyMapper for cursor offset mapping.
 */
package app.sell.payout

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.event.mapper.MoneyMapper

class TextFieldTransformer : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText =
        TransformedText(AnnotatedString(text.text.formatIban()), MoneyMapper())
}
