/*
 * Renders the ticket at a lazy list index as a TicketStatusRow, deciding from the ticket and the
 * shared listing state whether the row is clickable and whether it is disabled.
 */
package editlisting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ticket.listing.ticketActions
import com.dallaza.android.core.model.edit_listing.ListingTicket
import ui.ListingState

class TicketItems(
    val tickets: List<ListingTicket>,
    val ticketState: ListingState,
    val onTicketClicked: Function1<@ParameterName(name = "ticket") ListingTicket, Unit>,
    val onRemoveClicked: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val element = tickets[index]
        // A ticket has details if any ticket action applies, or if it is sold with price paid,
        // buyer and purchase time all known.
        val hasDetails = ticketActions(element, ticketState.transferInformation != null)
            .isNotEmpty() ||
            (element.status == ListingTicket.Status.SOLD &&
                element.pricePaid != null &&
                element.buyer != null &&
                element.boughtAt != null)
        val availability = element.status
        val barcode = element.barcode
        // Without a number the index is used, so the third ticket shows 2.
        val strNumber = element.number ?: index.toString()
        // True only when transfer information exists, its URL was not received and the listing is
        // hidden; a null transferInformation gives false.
        val disabled =
            ticketState.transferInformation?.transferUrlWasReceived == false &&
                ticketState.availability == ListingState.Availability.Hidden
        // A ticket without details gets a null click handler.
        val onClick = if (hasDetails) {
            remember(onTicketClicked, element) {
                TicketSelectAction(
                    ticket = element,
                    onTicketSelected = onTicketClicked,
                )
            }
        } else {
            null
        }
        TicketStatusRow(
            availability,
            barcode,
            strNumber,
            disabled,
            onClick,
            remember(onRemoveClicked) { ActionDelegate(onRemoveClicked) },
        )
    }
}
