/*
 * Drives one step of the follow button through the view model's mutable state. The current value
 * picks a branch, and Loading is set while the work runs. A logged-out state goes through the
 * log-in guard. Following and not-following states call the unfollow or follow use case on the IO
 * dispatcher. Success emits a dismiss or follow-changed event, and any other result restores the
 * state read at the start.
 */
package app.followtag

import app.analytics.events.LoginEvent
import app.artist.state.FollowResult
import app.artist.state.UnfollowResult
import app.followtag.FollowArtistButtonViewModel.FollowState
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.usecases.login.NotLoggedInException
import fetch.LoginAction
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Toggles the state of the follow button, asking the user to log in when they are logged out.
 */
internal class ToggleFollowStateCoroutine(private val viewModel: FollowArtistButtonViewModel) {

    suspend fun run() {
        val state = viewModel.mutableState
        // Calling run while the state is Uninitialised or Loading throws IllegalStateException, so
        // a second run during pending work fails instead of sending a duplicate request.
        when (val current = state.value) {
            is FollowState.Uninitialised -> error("Uninitialised")
            is FollowState.Loading -> error("Loading")
            is FollowState.LoggedOut -> try {
                state.value = FollowState.Loading(current.artistId)
                // The last callback throws NotLoggedInException, which the catch below turns back
                // into LoggedOut.
                viewModel.logInGuard.enableForSettings(
                    LoginEvent.Source.ArtistFollow,
                    LoginAction.ArtistFollow,
                    true,
                    {},
                    { throw NotLoggedInException() },
                )
            } catch (e: Exception) {
                state.value = FollowState.LoggedOut(current.artistId)
            }

            is FollowState.Following -> {
                state.value = FollowState.Loading(current.artistId)
                val result = withContext(viewModel.dispatchers.io) {
                    viewModel.unfollowUseCase.unfollow(listOf(current.artistId))
                }
                // Only Success counts; any other result puts Following back, so the button keeps
                // showing the artist as followed.
                if (result is UnfollowResult.Success) {
                    viewModel.dismissEvents.emit(Unit)
                    state.value = FollowState.NotFollowing(current.artistId)
                } else {
                    state.value = FollowState.Following(current.artistId)
                }
            }

            is FollowState.NotFollowing -> {
                state.value = FollowState.Loading(current.artistId)
                val result = withContext(viewModel.dispatchers.io) {
                    viewModel.followUseCase.follow(listOf(current.artistId))
                }
                if (result is FollowResult.Success) {
                    // This is launched separately on the main dispatcher, so run emits the event
                    // and sets Following without waiting for the count lookup.
                    viewModel.viewModelScope.launch(viewModel.dispatchers.main) {
                        UpdateFollowPromptCoroutine(viewModel).update()
                    }
                    viewModel.followChangedEvents.emit(Unit)
                    state.value = FollowState.Following(current.artistId)
                } else {
                    state.value = FollowState.NotFollowing(current.artistId)
                }
            }
        }
    }
}
