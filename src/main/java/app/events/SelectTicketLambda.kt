package app.events

import com.dallaza.android.core.model.id.ID

/**
 * Forwards a ticket row's id to the screen's callback.
 */
class SelectTicketLambda(private val onSelect: (ID) -> Unit) : (ID) -> Unit {
    override fun invoke(ticketId: ID) {
        onSelect(ticketId)
    }
}
