package app.editlisting

import androidx.compose.runtime.MutableState
import com.dallaza.android.core.model.edit_listing.ListingTicket

/**
 * Stores the given ticket together with the flag in [state].
 */
class TicketStateUpdater(val state: MutableState<Pair<ListingTicket, Boolean>?>) :
    Function2<ListingTicket, Boolean, Unit> {
    override fun invoke(ticket: ListingTicket, selected: Boolean) {
        // Each call replaces the whole pair, so the previous ticket and flag are dropped.
        state.value = Pair(ticket, selected)
    }
}
