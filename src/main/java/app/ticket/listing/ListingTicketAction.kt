/*
 * Actions a listed ticket can offer; each carries the URL or ticket ID its handler needs.
 */
package app.ticket.listing

import com.dallaza.android.core.model.id.ID

sealed interface ListingTicketAction {

    data class ViewAttachment(val url: String) : ListingTicketAction
    data class ViewTicket(val url: String) : ListingTicketAction
    data class RemoveFromSale(val ticketId: ID) : ListingTicketAction
}
