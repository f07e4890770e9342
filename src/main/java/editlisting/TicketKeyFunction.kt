/*
 * Keys ticket rows by position only; index 2 gives LISTING_TICKET_2.
 */
package editlisting

import com.dallaza.android.core.model.edit_listing.ListingTicket

internal object TicketKeyFunction : (Int, ListingTicket) -> String {
    override fun invoke(position: Int, item: ListingTicket): String = "LISTING_TICKET_$position"
}
