/*
 * Draws the resale-ticket upload choice as a title-only row and reports TICKET_TRANSFER when
 * tapped. DraftOptionsListBuilder adds it only when TICKET_TRANSFER is in its options.
 */
package app.sell.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.sell.Draft.DraftFileType
import app.eventdetail.TextRow
import app.ui.leading.Variant

/**
 * Uses the same icon and title string as TransferFirstOptionItem. A tap reports TICKET_TRANSFER.
 */
class TicketTransferOptionItem(private val onOptionClick: (DraftFileType) -> Unit) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Only a title is given, with no subtitle, and the icon keeps its default tint.
        TextRow(
            leading = Variant.Icon(R.drawable.ic_document_upload_resale_ticket),
            title = stringResource(R.string.select_ticket_issuance_method_option_resale_title),
            onClick = { onOptionClick(DraftFileType.TICKET_TRANSFER) },
        )
    }
}
