/*
 * Applies a timeslot choice by storing the slot and its ticket types in the view model's UI state,
 * then clears the shared loading flag.
 */
package app.payments2

import androidx.compose.runtime.MutableState
import app.eventtickets.EventTimeslot

internal class TimeslotSelectHandler(
        private val viewModel: SelectTicketDetailsViewModel,
        private val loadingState: MutableState<Boolean>
    ) : (EventTimeslot) -> Unit {
    override fun invoke(timeslot: EventTimeslot) {
        val ticketTypes = timeslot.ticketTypes
        // An empty list leaves the selection null; otherwise the first type is preselected.
        val ticketType = ticketTypes.firstOrNull()
        viewModel.uiState.value = viewModel.uiState.value.copy(
            selectedTimeslot = timeslot,
            ticketTypes = ticketTypes,
            selectedTicketType = ticketType
        )
        loadingState.value = false
    }
}
