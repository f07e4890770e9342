/*
 * Removes one file from the draft, signals success on loadingState and routes any failure to
 * handleMutationError.
 */
package feature.sell.draftticket

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

internal fun DraftTicketErrorDetailsViewModel.updateDraftEventType(
    eventTypeFileId: ID,
) = viewModelScope.launch {
    screenState.emit(state.value.copy(loading = true))
    
    try {
        dorsaVelModel.removeFile(fileId = eventTypeFileId)
        
        loadingState.emit(true)
    } catch (throwable: Throwable) {
        handleMutationError(throwable)
    }
    
    // This runs after both success and a caught failure, so loading is cleared in either case.
    screenState.emit(state.value.copy(loading = false))
}
