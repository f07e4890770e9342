/*
 * Loads the event's tickets through the user session and hands them, with the event id, to the
 * view model.
 */
package app.ticket

import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope

internal class InitialTicketsLoader(
    private val viewModel: TicketsForActiveEventViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val eventId = viewModel.eventId
        val loadedTickets = ArrayList<TicketItem>()
        when (val eventTypesResult = viewModel.userSession.load(eventId, null)) {
            is ApiResult.Success -> loadedTickets.addAll(eventTypesResult.data.tickets)
            is ApiResult.Error -> Unit
        }
        viewModel.loadTickets(eventId, loadedTickets)
    }
}
