/*
 * Saves new bio text: the form goes to SUBMITTING, then to UPDATED or back to EDITING, and the
 * outcome is also sent as an event.
 */
package profile.bio

import kotlinx.coroutines.withContext

internal suspend fun BioViewModel.submit(
    form: BioViewModel.UiHost.Form,
    text: String
) {
    uiState.emit(form.copy(mode = BioViewModel.EditMode.SUBMITTING))
    withContext(dispatchers.io) {
        repository.updateBio(text)
    }.onSuccess {
        events.emit(BioViewModel.Event2.SavedEvent)
        uiState.emit(
            form.copy(
                text = text,
                mode = BioViewModel.EditMode.UPDATED
            )
        )
    }.onFailure {
        events.emit(BioViewModel.Event2.ErrorEvent(it.message))
        // Failure keeps the form's earlier text; only success stores the new text.
        uiState.emit(form.copy(mode = BioViewModel.EditMode.EDITING)) // revert
    }
}
