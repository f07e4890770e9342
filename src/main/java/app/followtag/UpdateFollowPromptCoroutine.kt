/*
 * Runs after a follow to decide whether to show the one-time educational dialog, and writes the
 * answer to the view model's prompt-visible state.
 */
package app.followtag

import app.artist.state.ArtistsCountState
import kotlinx.coroutines.withContext
import permissions.AppPermissionType

internal class UpdateFollowPromptCoroutine(private val viewModel: FollowArtistButtonViewModel) {
    suspend fun update() {
        val event = AppPermissionType.EducationalDialogOnArtistFollow
        val promptVisible = viewModel.mutablePromptVisible
        if (viewModel.shownEvents.hasEventBeenShown(event)) return
        val result = withContext(viewModel.dispatchers.io) {
            viewModel.followedArtistsCountUseCase.getCount()
        }
        // Only prompt users who follow fewer than five artists.
        if (result is ArtistsCountState.Success && result.artistsCount < 5) {
            // The event is marked before the prompt is shown, so later calls return early at the
            // check above.
            viewModel.shownEvents.markEventAsShown(event)
            promptVisible.value = true
        } else {
            // A failed count, or a count of five or more, hides the prompt, while a count of 4
            // shows it.
            promptVisible.value = false
        }
    }
}
