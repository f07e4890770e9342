/*
 * Checks the viewer's social profile, then sends the reaction on viewerProvider.io and reports the
 * outcome on eventChannel: ReactionsChanged with the returned list on success, or Error with the
 * exception message on failure.
 */
package event.ui

import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.withContext

suspend fun ReactionsViewModel.addReactionJob(
    subjectId: ID,
    reaction: String
) {
    // Reacting requires the viewer to have a social profile.
    val profileResult = socialRepository.getViewerSocialProfile()
    // A failed profile lookup is treated as a missing profile.
    if (profileResult.getOrNull() == null) {
        eventChannel.emit(ReactionsViewModel.Event.ViewerDoesNotHaveSocialProfile)
        return
    }
    
    val result = withContext(viewerProvider.io) {
        addReactionRequest(subjectId, reaction)
    }
    val updated = result.getOrNull()
    if (updated != null) {
        eventChannel.emit(ReactionsViewModel.Event.ReactionsChanged(updated))
    }
    
    result.exceptionOrNull()?.let {
        eventChannel.emit(ReactionsViewModel.Event.Error(it.message))
    }
}
