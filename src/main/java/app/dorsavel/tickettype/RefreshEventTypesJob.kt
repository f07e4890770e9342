/*
 * Reloads the event types for the ticket type screen in the view model's scope. It shows loading
 * first, then either the mapped list or a non-loading state with the error passed to
 * handleMutationError.
 */
package app.dorsavel.tickettype

import androidx.lifecycle.viewModelScope
import app.dorsavel.tickettype.SelectTicketTypeViewModel.UiState
import app.event.mapper.toEventType
import kotlinx.coroutines.launch

internal fun SelectTicketTypeViewModel.refreshEventTypes() {
    viewModelScope.launch {
        mutableUiState.value = UiState(loading = true)
        try {
            // Each loaded item is cast to the Apollo fragment type before mapping, so an item of
            // any other type throws and lands in the catch.
            val eventTypes = dorsaVelModel.loadTicketTypes().map { (it as apollo.fragment.EventType).toEventType() }
            mutableUiState.value = UiState(
                eventTypes = eventTypes,
                loading = false,
            )

            orwell.screenTracker.log(
                setOf("rudder_screen"),
                "Sell flow event type selection",
                emptyMap(),
            )
        } catch (e: Throwable) {
            mutableUiState.value = UiState(loading = false)
            handleMutationError(e)
        }
    }
}
