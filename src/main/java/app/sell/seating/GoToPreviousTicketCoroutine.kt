/*
 * Selects the ticket just before the given one in the draft's ticket list, and reports any failure
 * to the view model.
 */
package app.sell.seating

import com.dallaza.android.core.model.id.ID
import kotlin.coroutines.cancellation.CancellationException

internal class GoToPreviousTicketCoroutine(
    private val viewModel: DraftTicketSeatingViewModel,
    private val ticketId: ID,
) {
    suspend fun run() {
        try {
            val draft = viewModel.dorsaVelModel.getOrLoadDraft()
            val tickets = viewModel.ticketsOf(draft)
            val currentIndex = tickets.indexOfFirst { it.id == ticketId }
            // On the first ticket there is nothing earlier, so the selection stays unchanged.
            val newTicketId = if (currentIndex == 0) {
                null
            } else {
                tickets[currentIndex - 1].id
            }
            newTicketId?.run(viewModel::selectTicket)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            viewModel.handleError(e)
        }
    }
}
