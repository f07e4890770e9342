/*
 * Reads the ticket's file name from the view model's owned-ticket cache and emits a Ticket state
 * with it, or an Error state if the event or ticket is missing.
 */
package app.categorize.ticketview

import com.dallaza.android.core.model.id.ID

class GetTicketByIdCoroutine(
    private val viewModel: ViewTicketViewModel,
    private val ticketId: ID
) {
    suspend operator fun invoke() {
        val localEvent = viewModel.ownedTicketCache.fetchEvent(ticketId)

        if (localEvent != null) {
            // The event is fetched by ticketId and then searched again for that id, so the first
            // matching ticket supplies the name.
            val ticketFileName = localEvent.tickets.find {
                it.id == ticketId
            }?.fileName

            if (ticketFileName != null) {
                viewModel.stateFlow.emit(ViewState.Ticket(fileName = ticketFileName))
            } else {
                viewModel.stateFlow.emit(ViewState.Error)
            }
        } else {
            viewModel.stateFlow.emit(ViewState.Error)
        }
    }
}
