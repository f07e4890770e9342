/*
 * Toggles a tag's follow state: it emits Loading, runs the add or remove call on ioD, then emits
 * the new state on success or restores the previous one on failure. Only Following and
 * NotFollowing are valid starting states.
 */
package app.followtag

import kotlinx.coroutines.withContext

suspend fun FollowTagButtonViewModel.toggleFollowState() {
    // Only the second dispatcher of the pair is used.
    val (_, ioD) = dispatchers
    when (val currState = state.value) {
        is FollowTagButtonViewModel.FollowState.Following -> {
            state.emit(FollowTagButtonViewModel.FollowState.Loading(currState.id))
            val result = withContext(ioD) { model.removeTagFromFavorites(currState.id) }
            // A failed removal simply restores Following, and no error is emitted.
            if (result.isFailure) {
                state.emit(FollowTagButtonViewModel.FollowState.Following(currState.id))
            } else {
                refreshSource.emit(Unit)
                state.emit(FollowTagButtonViewModel.FollowState.NotFollowing(currState.id))
            }
        }
        is FollowTagButtonViewModel.FollowState.NotFollowing -> {
            state.emit(FollowTagButtonViewModel.FollowState.Loading(currState.id))
            val result = withContext(ioD) { model.addTagToFavorites(currState.id) }
            if (result.isFailure) {
                state.emit(FollowTagButtonViewModel.FollowState.NotFollowing(currState.id))
            } else {
                eventsSource.emit(Unit)
                state.emit(FollowTagButtonViewModel.FollowState.Following(currState.id))
            }
        }
        is FollowTagButtonViewModel.FollowState.Loading -> throw IllegalStateException("Loading")
        is FollowTagButtonViewModel.FollowState.Uninitialised -> throw IllegalStateException("Uninitialised")
    }
}
