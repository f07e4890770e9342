package app.dorsavel.tickettype

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SelectTicketTypeViewModel.refreshEventTypes() {
    viewModelScope.launch {
        // Each state replaces the whole UiState, so the previous list is cleared while loading and
        // stays cleared if the load fails.
        mutableUiState.value = UiState(loading = true)
        try {
            val eventTypes = dorsaVelModel.loadTicketTypes()
            mutableUiState.value = UiState(
                eventTypes = eventTypes,
                loading = false,
            )

            // Tracked only after a successful load. A failed load skips the screen event.
            tracker.sellSource.track(
                screenEventName("rudder_screen"),
                "Sell flow event type selection",
                emptyMap(),
            )
        } catch (e: Throwable) {
            mutableUiState.value = UiState(loading = false)
            handleError(e)
        }
    }
}
