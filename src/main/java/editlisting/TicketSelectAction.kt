/*
 * Binds one ListingTicket to a selection callback, so invoking it calls onTicketSelected with that
 * ticket.
 */
package editlisting

import com.dallaza.android.core.model.edit_listing.ListingTicket

class TicketSelectAction(val onTicketSelected: (ListingTicket) -> Unit, val ticket: ListingTicket) : () -> Unit {
    override fun invoke() = onTicketSelected(ticket)
}
