/*
 * Drives a follow/unfollow button for one social profile. start seeds uiState from the flags the
 * caller already has, and onButtonClick then sends a follow or unfollow through SocialRepository
 * on the io dispatcher. The button shows a Sending state while the call runs, and the final state
 * comes from the user the repository returns. Failures restore the state from before the click and
 * go out on errorEvents.
 */
package social.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import intent.SocialRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FollowSocialProfileButtonViewModel(
    private val socialRepository: SocialRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Stays Hidden until start is called, so clicks made before then do nothing.
     */
    private val _state = MutableStateFlow<FollowState>(FollowState.Hidden)
    val uiState: StateFlow<FollowState> = _state.asStateFlow()

    /**
     * This flow has no replay or buffer, so an error emitted while nothing is collecting is
     * dropped.
     */
    private val _errorEvents = MutableSharedFlow<Result.Error>()
    val errorEvents = _errorEvents.asSharedFlow()

    private var job: Job? = null

    /**
     * isFollowedByViewer takes priority: if both flags are true, the state becomes
     * Following(username), not FollowRequestSent.
     */
    fun start(username: String, isFollowedByViewer: Boolean, followRequestSentByViewer: Boolean) {
        viewModelScope.launch {
            _state.value = when {
                isFollowedByViewer -> FollowState.Following(username)
                followRequestSentByViewer -> FollowState.FollowRequestSent(username)
                else -> FollowState.NotFollowing(username)
            }
        }
    }

    // Clicks are ignored while hidden, while a request is in flight or once a follow request is pending.
    fun onButtonClick() {
        viewModelScope.launch {
            // The branch is chosen from the state at the moment the launched coroutine runs, not
            // at the moment of the click.
            when (val state = _state.value) {
                is FollowState.Hidden -> Unit

                is FollowState.NotFollowing -> sendFollowRequest(state.username)

                is FollowState.SendingFollow -> Unit

                is FollowState.FollowRequestSent -> Unit

                is FollowState.Following -> sendUnfollow(state.username)

                is FollowState.SendingUnfollow -> Unit
            }
        }
    }

    private suspend fun sendFollowRequest(username: String) {
        // Publishing SendingFollow before the network call is what puts a second click into one of
        // the ignored branches.
        _state.value = FollowState.SendingFollow(username)
        withContext(dispatchers.io) { socialRepository.followUser(username) }
            .onSuccess { user ->
                _state.value = when {
                    // The returned user decides the outcome: isFollowedByViewer=false with
                    // followRequestSentByViewer=true gives FollowRequestSent, and later clicks are
                    // then ignored.
                    user.isFollowedByViewer -> FollowState.Following(username)
                    user.followRequestSentByViewer -> FollowState.FollowRequestSent(username)
                    else -> FollowState.NotFollowing(username)
                }
            }
            .onFailure {
                // The state reverts to NotFollowing before the error is emitted, so the button is
                // usable again; the message may be null.
                _state.value = FollowState.NotFollowing(username)
                _errorEvents.emit(Result.Error(it.message))
            }
    }

    private suspend fun sendUnfollow(username: String) {
        // SendingUnfollow is set first so clicks during the call are ignored.
        _state.value = FollowState.SendingUnfollow(username)
        withContext(dispatchers.io) { socialRepository.unfollowUser(username) }
            .onSuccess { user ->
                _state.value = when {
                    user.isFollowedByViewer -> FollowState.Following(username)
                    user.followRequestSentByViewer -> FollowState.FollowRequestSent(username)
                    else -> FollowState.NotFollowing(username)
                }
            }
            .onFailure {
                // On failure the state goes back to Following, the state from before the click.
                _state.value = FollowState.Following(username)
                _errorEvents.emit(Result.Error(it.message))
            }
    }

    /**
     * Carries the failure's message, or null when the error has none.
     */
    internal sealed interface Result {
        data class Error(val message: String?) : Result
    }

    /**
     * Every state except Hidden keeps the username, so onButtonClick can act without being passed
     * it again.
     */
    internal sealed interface FollowState {
        data object Hidden : FollowState
        data class NotFollowing(val username: String) : FollowState
        data class SendingFollow(val username: String) : FollowState
        data class FollowRequestSent(val username: String) : FollowState
        data class Following(val username: String) : FollowState
        data class SendingUnfollow(val username: String) : FollowState
    }
}
