/*
 * Stores a chosen ticket type in the view model's UI state by copying the current state, then
 * clears the loading flag shared with the caller.
 */
package app.payments2

import androidx.compose.runtime.MutableState
import app.eventtickets.EventTimeslotTicketType

internal class TicketTypeSelectHandler(
        private val viewModel: SelectTicketDetailsViewModel,
        private val loadingState: MutableState<Boolean>
    ) : (EventTimeslotTicketType) -> Unit {
    override fun invoke(ticketType: EventTimeslotTicketType) {
        viewModel.uiState.value = viewModel.uiState.value.copy(selectedTicketType = ticketType)
        loadingState.value = false
    }
}
