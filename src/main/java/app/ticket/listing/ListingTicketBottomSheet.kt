/*
 * Renders a listed ticket's details in a bottom sheet by passing the ticket, the attachment flag
 * and both callbacks straight on to TicketDetailsContent.
 */
package app.ticket.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dallaza.android.core.model.edit_listing.ListingTicket
import com.dallaza.android.core.model.id.ID

class ListingTicketBottomSheet(
    private val ticket: ListingTicket,
    private val showAttachments: Boolean,
    private val onUrlClick: (String) -> Unit,
    private val onTicketRemove: (ID) -> Unit
) {

    /**
     * An extension on ColumnScope, so callers invoke the sheet inside their own column; the inner
     * full-width Column adds 16dp padding on every side and 8dp between children.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TicketDetailsContent(ticket, showAttachments, onUrlClick, onTicketRemove)
        }
    }
}
