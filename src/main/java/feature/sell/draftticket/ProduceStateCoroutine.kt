package feature.sell.draftticket

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import feature.sell.draftticket.DraftTicketErrorDetailsViewModel.ScreenContent
import feature.sell.draftticket.DraftTicketErrorDetailsViewModel.State
import kotlinx.coroutines.launch

/**
 * Shows loading first, then replaces the whole state once every part has been produced.
 */
internal fun DraftTicketErrorDetailsViewModel.produceState(draftId: ID) = viewModelScope.launch {
    screenState.emit(screenStateFlow.value.copy(isLoading = true))
    
    // Guidance steps take priority; available actions are only fetched when there are no guidance
    // steps.
    val errorGuidance = errorGuidanceSteps(draftId = draftId)
    val screenContent = if (errorGuidance.isNotEmpty()) {
        ScreenContent.ErrorGuidanceSteps(
            errorGuidance = errorGuidance,
        )
    } else {
        ScreenContent.AvailableActions(
            actions = availableActions(
                draftId = draftId,
            ),
        )
    }
    
    val eventState = produceEventInfoState()
    val ticketState = produceTicketState(draftId)
    
    // A new State is built rather than a copy, so every field is replaced and loading ends.
    screenState.emit(
        State(
            event = eventState,
            ticket = ticketState,
            screenContent = screenContent,
            isLoading = false,
        ),
    )
}
