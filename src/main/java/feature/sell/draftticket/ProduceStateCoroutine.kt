/*
 * Loads the error-details screen for one draft: it marks loading, chooses guidance steps or
 * available actions as content, gathers event and ticket state, then publishes one complete state.
 */
package feature.sell.draftticket

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import feature.sell.draftticket.DraftTicketErrorDetailsViewModel.ScreenContent
import feature.sell.draftticket.DraftTicketErrorDetailsViewModel.State
import kotlinx.coroutines.launch

internal fun DraftTicketErrorDetailsViewModel.produceState(draftId: ID) = viewModelScope.launch {
    screenState.emit(state.value.copy(loading = true))
    
    val errorGuidance = errorGuidanceSteps(draftId)
    // Non-empty guidance wins, and available actions are fetched only when there are no steps.
    val screenContent = if (errorGuidance.isNotEmpty()) {
        ScreenContent.ErrorGuidanceSteps(
            steps = errorGuidance,
        )
    } else {
        ScreenContent.AvailableActions(
            actions = availableActions(draftId),
        )
    }
    
    val eventState = produceEventInfoState()
    val ticketState = produceTicketState(draftId)
    
    // The state is built fresh rather than copied, so loading is cleared in the same emission.
    screenState.emit(
        State(
            eventAndTypeInfoState = eventState,
            ticketState = ticketState,
            screenContent = screenContent,
            loading = false,
        ),
    )
}
