/*
 * Emits an OpenTicketBottomSheet event for the tapped ticket, flagged true only when the listing
 * carries ticket transfer information.
 */
package editlisting

import editlisting.ListingOverviewViewModel.UiEvent.OpenTicketBottomSheet as TicketUpdatedEvent
import com.dallaza.android.core.model.edit_listing.ListingTicket
import ui.Listing

suspend fun ListingOverviewViewModel.TicketTappedEffect(ticket: ListingTicket, editor: Listing) {
    val hasEditDetails = editor.ticketTransferInformation != null
    events.emit(TicketUpdatedEvent(ticket, hasEditDetails))
}
