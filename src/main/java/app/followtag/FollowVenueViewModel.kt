/*
 * Holds the follow state of one venue for the button and changes it on click. start collects the
 * user manager's login-state flow, and on each value updateState either sets LoggedOut or queries
 * the follow repository on the IO dispatcher to set Following or NotFollowing. A click on a
 * logged-out state launches the login fetch. On a followed or unfollowed venue, a click removes or
 * adds the venue and then queries again, so the state always comes from the repository rather than
 * being flipped locally.
 */
package app.followtag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import dagger.hilt.android.lifecycle.HiltViewModel
import app.factory.CoroutineDispatchers
import fetch.Fetcher
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import event.usecase.AddVenuesToFavorites
import event.usecase.GetVenueIsFollowedByUserImpl
import event.usecase.RemoveVenuesFromFavorites
import app.user.currency.UserManager

@HiltViewModel
class FollowVenueViewModel @Inject constructor(
    val dispatchers: CoroutineDispatchers,
    val userManager: UserManager,
    private val followRepository: GetVenueIsFollowedByUserImpl,
    private val eventTracker: AddVenuesToFavorites,
    private val venueRepository: RemoveVenuesFromFavorites,
    private val logInGuard: Fetcher
) : ViewModel() {

    /**
     * Internal and mutable so FollowVenueButton can cancel and clear it when it leaves
     * composition.
     */
    internal var followJob: Job? = null
    private val state = MutableStateFlow<FollowState>(FollowState.Uninitialised)
    val stateFlow: StateFlow<FollowState> = state.asStateFlow()

    sealed interface FollowState {
        data object Uninitialised : FollowState
        data class Loading(val venueId: ID) : FollowState
        data class Following(val venueId: ID) : FollowState
        data class NotFollowing(val venueId: ID) : FollowState
        data class LoggedOut(val venueId: ID) : FollowState
    }

    // Re-evaluates the follow state every time the login state changes.
    fun start(venueId: ID) {
        // Each login-state emission recomputes the state, so logging in or out updates the button.
        // The previous start's collector is cancelled first, so collectors don't pile up.
        followJob?.cancel()
        followJob = viewModelScope.launch {
            userManager.loggedInState().collect { isLoggedIn ->
                updateState(venueId, isLoggedIn)
            }
        }
    }

    // Asks the user to log in, or toggles following the venue.
    fun onButtonClicked() {
        // Uninitialised and Loading fall to the else branch, so clicks while they show do nothing.
        when (val current = state.value) {
            is FollowState.LoggedOut -> viewModelScope.launch { logInGuard.fetch(onSuccess = {}, onFailure = {}) }
            is FollowState.Following -> viewModelScope.launch {
                venueRepository.removeVenues(listOf(current.venueId))
                // Queries again rather than assuming the outcome; passing true holds because
                // Following and NotFollowing are only set after a logged-in check.
                updateState(current.venueId, true)
            }
            is FollowState.NotFollowing -> viewModelScope.launch {
                eventTracker.addVenues(listOf(current.venueId))
                updateState(current.venueId, true)
            }
            else -> Unit
        }
    }

    private suspend fun updateState(venueId: ID, isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            state.value = FollowState.LoggedOut(venueId)
            return
        }

        val isFollowingResult = withContext(dispatchers.io) {
            followRepository.execute(venueId)
        }
        isFollowingResult.onSuccess {
            state.value = if (it) FollowState.Following(venueId) else FollowState.NotFollowing(venueId)
        }
        // A failed query falls back to NotFollowing, so the button offers to follow; for example,
        // a failure Result for venue X sets NotFollowing(X), never Loading or Uninitialised.
        if (isFollowingResult.isFailure) {
            state.value = FollowState.NotFollowing(venueId)
        }
    }
}
