/*
 * Builds the ordered list of actions for a listed ticket from its status, preview URLs and whether
 * it is being edited.
 */
package app.ticket.listing

import com.dallaza.android.core.model.edit_listing.ListingTicket
import com.dallaza.android.core.model.id.ID

fun buildActions(
    ticket: ListingTicket,
    isEditable: Boolean
): List<ListingTicketAction> {
    // Sold tickets offer no actions, even when they have previews.
    if(ticket.status == ListingTicket.TicketStatus.SOLD) return emptyList()

    return buildList {
        // Only the first attachment preview becomes an action, and an empty list adds none.
        ticket.attachmentsPreviewUrls.firstOrNull()?.let {
            add(ListingTicketAction.ViewAttachment(it))
        }
        ticket.previewUrl?.let {
            add(ListingTicketAction.ViewTicket(it))
        }
        // Removal is offered only for available tickets outside edit mode.
        if (ticket.status == ListingTicket.TicketStatus.AVAILABLE && !isEditable) {
            add(ListingTicketAction.RemoveFromSale(ID(ticket.id)))
        }
    }
}
