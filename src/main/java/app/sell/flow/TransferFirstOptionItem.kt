/*
 * Draws the same resale-ticket row as TicketTransferOptionItem, but through the headline and style
 * form of TextRow, and with a DraftSource callback instead of a DraftFileType one.
 */
package app.sell.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.sell.Draft.DraftSource
import app.eventdetail.TextRow
import app.ui.leading.Variant
import app.ui.leading.RowStyle

/**
 * Implements the extension type by taking the LazyItemScope receiver as invoke's parameter.
 */
class TransferFirstOptionItem(private val onOptionClick: (DraftSource) -> Unit) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The click is handled by a TransferFirstAction with kind 0 rather than an inline lambda.
        TextRow(
            leading = Variant.Icon(R.drawable.ic_document_upload_resale_ticket),
            headline = stringResource(R.string.select_ticket_issuance_method_option_resale_title),
            style = RowStyle.Default,
            clickable = TransferFirstAction(onOptionClick, 0),
        )
    }
}
