/*
 * Fills a lazy list with the selection header, then one row per supported draft file type. The
 * rows always come in the order PDF, ticket transfer, image, email, whatever the order of options.
 * Every row gets the same onOptionClick, so the file type a row passes is what tells the caller
 * which one was tapped.
 */
package app.sell.flow

import androidx.compose.foundation.lazy.LazyListScope
import com.dallaza.android.core.model.sell.Draft.DraftFileType

class DraftOptionsListBuilder(
    private val options: List<DraftFileType>,
    private val onOptionClick: (DraftFileType) -> Unit,
    private val onTalriTroClick: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The header is added unconditionally, so an empty options list still yields a list
        // holding only the title.
        scope.item(content = PreSelectionHeader.headerItem)
        // The rows are classes of composable function type, so each is called from a lambda.
        if (options.contains(DraftFileType.PDF)) scope.item { PdfOptionItem(onOptionClick).invoke(this) }
        if (options.contains(DraftFileType.TICKET_TRANSFER)) scope.item { TicketTransferOptionItem(onOptionClick).invoke(this) }
        if (options.contains(DraftFileType.IMAGE)) scope.item { ImageOptionItem(onOptionClick).invoke(this) }
        if (options.contains(DraftFileType.EMAIL)) scope.item { TalriTroFaqItem(onOptionClick).invoke(this) }
    }
}
