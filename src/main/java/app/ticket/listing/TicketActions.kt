package app.ticket.listing

import com.dallaza.android.core.model.edit_listing.ListingTicket

fun buildActions(
    ticket: ListingTicket,
    isEditable: Boolean
): List<ListingTicketAction> {
    // Sold tickets get no actions at all.
    if(ticket.status == ListingTicket.Status.SOLD) return emptyList()

    return buildList {
        // Only the first attachment preview becomes an action.
        ticket.attachmentsPreviewUrls.firstOrNull()?.let {
            add(ListingTicketAction.ViewAttachment(it))
        }
        ticket.previewUrl?.let {
            add(ListingTicketAction.ViewTicket(it))
        }
        // Removal is offered only for available tickets outside edit mode.
        if (ticket.status == ListingTicket.Status.AVAILABLE && !isEditable) {
            add(ListingTicketAction.RemoveFromSale(ticket.id))
        }
    }
}
