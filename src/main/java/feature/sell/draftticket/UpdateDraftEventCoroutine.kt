package feature.sell.draftticket

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

internal fun DraftTicketErrorDetailsViewModel.updateDraftEvent(
    eventId: ID,
    ticketId: ID?,
) = viewModelScope.launch {
    screenState.emit(state.value.copy(loading = true))
    
    try {
        // The draft's event is changed first, then its event type; with a null ticketId only the
        // event changes.
        dorsaVelModel.deleteTicket(ticketId = eventId)
        
        if (ticketId != null) {
            dorsaVelModel.removeFile(ticketId)
        }
        
        // Reached only when every change succeeded.
        loadingState.emit(true)
    } catch (throwable: Throwable) {
        handleMutationError(throwable)
    }
    
    // Loading is cleared on both the success and the error path.
    screenState.emit(state.value.copy(loading = false))
}
