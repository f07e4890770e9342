/*
 * Unfollows the user from the Following button: marks that button and the shared loading flag
 * busy, runs the repository call on the IO dispatcher, then passes the returned profile to
 * updateProfile or emits an error event.
 */
package app.profile3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class UnfollowCoroutine(
    val viewModel: ProfileHeaderFollowButtonsViewModel,
    val userId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setButtonLoading(ProfileHeaderFollowButtonsViewModel.ButtonType.FOLLOWING, true)
        viewModel.isLoading.emit(true)
        val result = withContext(
            viewModel.dispatchers.io,
            UnfollowInnerCoroutine(viewModel, userId),
        )
        result.onSuccess { viewModel.updateProfile(it) }
        // The button's loading state is only cleared here when the request failed
        result.onFailure { error ->
            viewModel.events.emit(ProfileHeaderFollowButtonsViewModel.Event.Error(error.message))
            viewModel.setButtonLoading(ProfileHeaderFollowButtonsViewModel.ButtonType.FOLLOWING, false)
        }
        // Runs after either branch, so the shared flag is reset on success and failure alike.
        viewModel.isLoading.emit(false)
    }
}
