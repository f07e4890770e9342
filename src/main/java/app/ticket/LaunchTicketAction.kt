/*
 * A no-argument UI action that sells one ticket by passing a one-element list of its id to the
 * view model's sellTicketsAction.
 */
package app.ticket

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchTicketAction(
    private val state: TicketsForActiveEventViewModel.UiState,
    private val viewModel: TicketsForActiveEventViewModel,
    private val ticketIdProvider: TicketState,
) : () -> Unit {
    override fun invoke() {
        // While the UI state reports loading, the tap is dropped.
        if (state.loading) return
        val ticketId = ticketIdProvider.id
        // Runs in viewModelScope on the main dispatcher, so the work is cancelled when the view
        // model is cleared.
        viewModel.viewModelScope.launch(viewModel.dispatchers.main) {
            viewModel.sellTicketsAction.invoke(listOf(ticketId))
        }
    }
}
