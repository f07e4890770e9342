package editlisting

import com.dallaza.android.core.model.edit_listing.ListingTicket
import ui.Listing

/**
 * The event carries only whether edit details exist, not the details themselves.
 */
suspend fun ListingOverviewViewModel.TicketTappedEffect(ticket: ListingTicket, editor: Listing) {
    val hasEditDetails = editor.editDetails != null
    events.emit(TicketUpdatedEvent(ticket, hasEditDetails))
}
