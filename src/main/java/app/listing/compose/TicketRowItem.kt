/*
 * Renders the ticket card at a given lazy-list index from that ticket's seating and status. The
 * selection callback and the ticket are wrapped together in a remembered invoker.
 */
package app.listing.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ticket.listing2.ListingSeatState
import com.dallaza.android.core.model.Ticket
import com.dallaza.android.core.model.TicketStatus
import com.dallaza.android.core.model.id.ID

class TicketRowItem(
    private val tickets: List<Ticket>,
    private val selectedIds: List<ID>,
    private val onSelect: (ID, Any) -> Any,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within tickets, otherwise the lookup throws.
        val ticket = tickets[index]
        // Only tickets with seating information get a row
        ticket.seating?.let { seating ->
            val status = ticket.status
            // Missing seating parts become empty strings; the card is enabled only for AVAILABLE
            // tickets and checked when the ticket's ID is in selectedIds.
            showTicketCard(
                state = ListingSeatState(
                    entrance = seating.entrance.orEmpty(),
                    section = seating.section.orEmpty(),
                    row = seating.row.orEmpty(),
                    seat = seating.seat.orEmpty(),
                    status = status,
                    enabled = status == TicketStatus.AVAILABLE,
                    checked = ticket.id in selectedIds,
                ),
                onAction = remember(onSelect, ticket) {
                    // Remembered per onSelect and ticket, so recomposition reuses the same
                    // invoker.
                    TicketIdInvoker(
                        mapper = onSelect,
                        ticket = ticket,
                    )
                },
            )
        }
    }
}
