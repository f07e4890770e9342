package feature.sell.draftticket

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

internal fun DraftTicketErrorDetailsViewModel.updateDraftEvent(
    ticketId: ID,
    imageId: ID?,
) = viewModelScope.launch {
    screenState.emit(screenStateFlow.value.copy(isLoading = true))
    
    try {
        // The ticket is deleted before its image file is removed; with a null imageId only the
        // ticket goes.
        dorsaVelModel.deleteTicket(ticketId = ticketId)
        
        if (imageId != null) {
            dorsaVelModel.removeFile(imageId)
        }
        
        // Reached only when every removal succeeded.
        loadingState.emit(true)
    } catch (throwable: Throwable) {
        handleMutationError(throwable)
    }
    
    // Loading is cleared on both the success and the error path.
    screenState.emit(screenStateFlow.value.copy(isLoading = false))
}
