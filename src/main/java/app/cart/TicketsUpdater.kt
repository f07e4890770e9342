package app.cart

import androidx.compose.runtime.MutableState
import com.dallaza.android.core.model.Cart
import com.dallaza.android.core.model.Ticket

/**
 * Puts the tickets of the group into the ticket state.
 */
class TicketsUpdater(
    private val ticketsState: MutableState<List<Ticket>>,
    private val ticketGroup: Cart.TicketingItem.TicketGroup,
) {
    /**
     * Replaces the whole list with the group's tickets. Nothing is merged.
     */
    operator fun invoke() {
        val newTickets = ticketGroup.tickets
        ticketsState.value = newTickets
    }
}
