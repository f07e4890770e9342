/*
 * Draws one draft ticket as an entrance-ticket row and, when the ticket already has seating, the
 * seating section under it. The row's only possible action is adding seating details, which is
 * offered only when showSeatingDetails is true and the ticket has no seating. So the add action
 * and the seating section never appear for the same ticket.
 */
package app.sell.transferfirst

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ticket.SeatingSection
import app.ui.actions2.DraftFileState
import app.ui.actions2.DraftTicketRowActions
import app.ui.actions2.TicketItem
import app.ui.actions2.TicketState
import app.ui.actions2.TicketTypeState
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import sell.SellAction

@Composable
internal fun TicketListItem(
    ticket: Draft.DraftTicket,
    index: Int,
    showSeatingDetails: Boolean,
    onAddSeatingDetails: (ID) -> Unit
) {
    // Captured in a local val so that the smart cast lets the non-null seating be passed to
    // SeatingSection below.
    val seating = ticket.seating
    // Seating details can only be added to tickets that have none yet.
    val canAddSeatingDetails = showSeatingDetails && ticket.seating == null
    // Entrance numbers count from one: index 0 becomes ticket 1, and index 4 becomes ticket 5. The
    // file display is always Loading here.
    TicketItem(
        ticketState = TicketState(
            id = ID(ticket.id),
            typeState = TicketTypeState.Entrance(
                entranceTicketNumber = index + 1
            ),
            label = null,
            display = DraftFileState.Loading,
            actions = if (canAddSeatingDetails) listOf(SellAction.AddSeatingDetails) else emptyList()
        ),
        // The row's only button is Add seating details, and only when it may be added; the other
        // callbacks are never reached from it.
        handler = DraftTicketRowActions(
                onMarkForSale = { },
                onMarkNotForSale = { },
                onAddSeatingDetails = { ticketId ->
                    onAddSeatingDetails(ticketId)
                },
                onEditSeatingDetails = { },
                onHowToFix = { },
                onView = { },
                onAttachToAnotherTicket = { },
                onDetach = { }
            ),
    )
    // The section is padded 56dp at both start and end, under the row drawn above.
    if (seating != null) {
        SeatingSection(
            seating = seating,
            modifier = Modifier.padding(
                start = 56.dp,
                end = 56.dp
            )
        )
    }
}
