/*
 * Collects the view model's remove events for as long as load() runs, turning each event into a
 * follow-state update and a short snackbar. load() suspends on collect, so it must run in a
 * coroutine, and cancelling that coroutine stops collection.
 */
package app.profile.viewer

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import app.profile.viewer.ProfilePageForViewerViewModel.RemoveResult

class ProfilePageForViewerLoadEffect(
    private val viewModel: ProfilePageForViewerViewModel,
    private val snackbarHostState: SnackbarHostState, 
    private val artistName: String, 
    private val onDismiss: () -> Unit, 
    private val message: String,
    private val isFollowing: androidx.compose.runtime.MutableState<Boolean>
) {
    suspend fun load() {
        viewModel.removeEventFlow.collect(ProfileActionCollector(snackbarHostState, artistName, onDismiss, message, isFollowing))
    }

    private class ProfileActionCollector(
        private val snackbarHostState: SnackbarHostState,
        private val artistName: String,
        private val onDismiss: () -> Unit,
        private val message: String,
        private val isFollowing: androidx.compose.runtime.MutableState<Boolean>
    ) : kotlinx.coroutines.flow.FlowCollector<RemoveResult> {
        override suspend fun emit(result: RemoveResult) {
            when (result) {
                // On success the artist name is the snackbar text. onDismiss runs only after the
                // snackbar closes, because showSnackbar suspends until then.
                RemoveResult.Removed -> {
                    isFollowing.value = false
                    snackbarHostState.showSnackbar(artistName, null, duration = SnackbarDuration.Short)
                    onDismiss()
                }

                // An error also clears isFollowing, but it shows the supplied message and never
                // calls onDismiss.
                RemoveResult.RemoveError -> {
                    isFollowing.value = false
                    snackbarHostState.showSnackbar(message, null, duration = SnackbarDuration.Short)
                }
            }
        }
    }
}
