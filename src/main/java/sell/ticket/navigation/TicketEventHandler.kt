/*
 * Adapts a two-argument callback by passing the event ID and the nullable ticket ID to
 * updateDraftEvent on the fragment's transferViewModel.
 */
package sell.ticket.navigation

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment
import feature.sell.draftticket.updateDraftEvent

class TicketEventHandler(
    private val fragment: DraftTicketsFragment,
) : Function2<ID, ID?, Unit> {

    override fun invoke(eventId: ID, ticketId: ID?) {
        fragment.transferViewModel.value.updateDraftEvent(eventId = eventId, ticketId = ticketId)
    }
}
