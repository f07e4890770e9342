/*
 * Builds the lazy list for one ticket group. The event row comes first. Then, for each ticket in
 * order, the list adds a numbered heading, the date row, the seating rows, the price and seller
 * rows for listings, and the button row. Each item class is created inside its item block and
 * renders itself through Content.
 */
package app.ui.inactivetickets

import androidx.compose.foundation.lazy.LazyListScope
import app.dateformat.DateFormatter
import app.dateformat.RelativeDateFormatter
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.OwnedTicket
import tickets.sync.OwnedTicketGroup

internal class TicketListContent(
    private val state: OwnedTicketGroup,
    private val onEventClick: (ID) -> Unit,
    private val dateFormatter: DateFormatter,
    private val rangeFormatter: RelativeDateFormatter,
    private val onTicketClick: (OwnedTicket) -> Unit,
    private val onEventAction: (ID) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        item {
            with(EventRowItem(state, onEventClick)) { Content() }
        }

        state.tickets.forEachIndexed { ticketIndex, ticket ->
            item {
                with(TicketNumberItem(ticketIndex)) { Content() }
            }

            item {
                with(TicketDetailsItem(ticket, dateFormatter, rangeFormatter)) { Content() }
            }

            val seating = ticket.seating
            if (seating != null) {
                // Seating entries are shown two per row
                val seatingRows = seating.asLinkedHashMap.toList().chunked(2)
                seatingRows.forEach { seatingRowChunk ->
                    item {
                        with(SeatingItem(seatingRowChunk)) { Content() }
                    }
                }
            }

            // Price and seller rows appear only for Listing tickets, and each one appears only
            // when its value is non-null.
            if (ticket.type == OwnedTicket.TicketType.Listing) {
                ticket.ticketPrice?.let { price ->
                    item {
                        with(PriceItem(price)) { Content() }
                    }
                }

                ticket.sellerName?.let { sellerName ->
                    item {
                        with(SellerNameItem(ticket, sellerName, dateFormatter)) { Content() }
                    }
                }
            }

            item {
                // onTicketClick is the callback the sell button calls.
                with(TicketButtonsItem(onTicketClick, ticket, onEventAction)) { Content() }
            }
        }
    }
}
