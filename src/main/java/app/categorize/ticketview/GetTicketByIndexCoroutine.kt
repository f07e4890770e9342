package app.categorize.ticketview

import com.dallaza.android.core.model.id.ID
import ticket.result.TicketLoadResult

/**
 * Emits exactly one state per call: Ticket when the loaded ticket has a file name at ticketIndex,
 * otherwise Error.
 */
class GetTicketByIndexCoroutine(
    private val viewModel: ViewTicketViewModel,
    private val ticketId: ID,
    private val ticketIndex: Int
) {
    suspend operator fun invoke() {
        when (val result = viewModel.ticketLoader.execute(ticketId)) {
            is TicketLoadResult.Loaded -> {
                // getOrNull turns a negative or out-of-range index into null, so it reaches the
                // error state instead of throwing.
                val ticketDetails = result.ticket.importedTickets.getOrNull(ticketIndex)
                val localFileName = ticketDetails?.localFileName

                if (localFileName != null) {
                    // We've successfully loaded our ticket, so let's update the page's state
                    viewModel.stateFlow.emit(ViewState.Ticket(fileName = localFileName))
                } else {
                    // No ticket at this index, or it has no file name, so let's show the error state
                    viewModel.stateFlow.emit(ViewState.Error)
                }
            }

            is TicketLoadResult.Error -> {
                // Loading failed, so let's also show the error state
                viewModel.stateFlow.emit(ViewState.Error)
            }
        }
    }
}
