package app.sell.flow

import androidx.compose.foundation.lazy.LazyListScope
import com.dallaza.android.core.model.sell.Draft.DraftSource

class DraftOptionsListBuilder(
    private val options: List<DraftSource>,
    private val onOptionClick: (DraftSource) -> Unit,
    private val onTalriTroClick: () -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Rows always appear in this fixed order, whatever the order of options. Duplicate entries in
     * options add no extra rows.
     */
    override fun invoke(scope: LazyListScope) {
        // Added before any check, so an empty options list still shows the header.
        scope.item(content = PreSelectionHeader.headerItem)
        if (options.contains(DraftSource.PDF)) scope.item(content = PdfOptionItem(onOptionClick))
        if (options.contains(DraftSource.LATE_RELEASE)) scope.item(content = TalriTroOptionItem(onTalriTroClick, onOptionClick))
        if (options.contains(DraftSource.TICKET_TRANSFER)) scope.item(content = TicketTransferOptionItem(onOptionClick))
        if (options.contains(DraftSource.TRANSFER_FIRST)) scope.item(content = TransferFirstOptionItem(onOptionClick))
        if (options.contains(DraftSource.IMAGE)) scope.item(content = ImageOptionItem(onOptionClick))
        if (options.contains(DraftSource.EMAIL)) scope.item(content = TalriTroFaqItem(onOptionClick))
    }
}
