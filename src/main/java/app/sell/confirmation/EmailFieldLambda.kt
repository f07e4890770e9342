/*
 * Supplies a value on demand by caseIndex: index 0 wraps the view model's current known buyer
 * email in LiteralText, and any other index returns a ticket count.
 */
package app.sell.confirmation

import app.importfile.ImportedFileViewModel
import app.ui.text.LiteralText

internal class EmailFieldLambda(val receiver: Any, val caseIndex: kotlin.Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val k = (receiver as SellPrivatelyBottomsheetViewModel).knownBuyerEmail
            (LiteralText(k))
        }

        else -> {
            (receiver as ImportedFileViewModel.UiState).tickets.size
        }
    }
}
