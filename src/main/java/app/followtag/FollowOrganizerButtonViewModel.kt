/*
 * Drives a follow/unfollow button for one organizer brand and keeps its state in a StateFlow.
 * start collects the login state. For each emission it either marks the brand logged out or asks,
 * on the io dispatcher, whether the user follows it. toggleFollowState reads the current state,
 * sets Loading, then runs the login prompt, the follow call or the unfollow call and writes back
 * the outcome. Successful follows and unfollows also emit a Unit on their own SharedFlows.
 */
package app.followtag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fetch.Fetcher
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.login.NotLoggedInException
import app.factory.CoroutineDispatchers
import event.usecase.FollowOrganizerBrand
import event.usecase.UnfollowOrganizerBrand
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginPrompt.FlowKind
import result.AsyncLceResult
import app.result3.FollowResult
import result.NetworkResult
import app.usecase.GetOrganizerBrandIsFollowedByUserUseCase
import app.user.currency.UserManager

class FollowOrganizerButtonViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val userManager: UserManager,
    private val organizerRepository: GetOrganizerBrandIsFollowedByUserUseCase,
    private val followUseCase: FollowOrganizerBrand,
    private val unfollowUseCase: UnfollowOrganizerBrand,
    private val logInGuard: Fetcher,
) : ViewModel() {

    /**
     * Stays Uninitialised until start's collector receives its first login value. Every other
     * state carries the brand ID, which is how toggleFollowState knows which brand to act on.
     */
    private val state = MutableStateFlow<FollowState>(FollowState.Uninitialised)
    val stateFlow = state.asStateFlow()

    private var startJob: Job? = null
    /**
     * Created with no replay or buffer, so emit waits until current subscribers take the value,
     * and the value is lost when nobody is collecting.
     */
    private val followEvents = MutableSharedFlow<Unit>()
    val followEventsFlow = followEvents.asSharedFlow()
    private val unfollowEvents = MutableSharedFlow<Unit>()
    val unfollowEventsFlow = unfollowEvents.asSharedFlow()

    fun start(organizerBrandId: ID) {
        // Cancelling the earlier collector leaves one brand's updates writing to state, so calling
        // start with another ID switches brands.
        startJob?.cancel()
        startJob = viewModelScope.launch {
            userManager.loggedInState()
                .collect { isLoggedIn ->
                    updateFollowState(organizerBrandId, isLoggedIn)
                }
        }
    }

    fun toggleFollowState() {
        viewModelScope.launch {
            when (val followState = state.value) {
                is FollowState.Uninitialised ->
                    error("Uninitialised")

                is FollowState.Loading ->
                    error("Loading")

                is FollowState.LoggedOut -> {

                    // Any failure while asking the user to log in restores the logged-out state.
                    try {
                        // If the prompt returns without throwing, the state stays Loading here. It
                        // changes only when start's loggedInState collector delivers a new value.
                        state.value = FollowState.Loading(followState.organizerBrandId)

                        logInGuard.fetchWithMode(
                            FlowKind.OrganizerFollow,
                            onIdle = { },
                            onInCompatible = { throw NotLoggedInException() }
                        )


                    } catch (exception: Exception) {
                        state.value =
                            FollowState.LoggedOut(followState.organizerBrandId)
                    }

                }

                is FollowState.Following -> {
                    state.value = FollowState.Loading(followState.organizerBrandId)

                    val result = withContext(dispatchers.io) {
                        unfollowUseCase.unfollowOrganizerBrand(followState.organizerBrandId)
                    }
                    // The unfollow counts as done only when the result is NetworkResult.Idle. Any
                    // other result restores Following, so a failed request leaves the button as it
                    // was. The event is emitted before the state changes.
                    if (result is NetworkResult.Idle) {
                        unfollowEvents.emit(Unit)
                        state.value = FollowState.NotFollowing(followState.organizerBrandId)
                    } else {
                        state.value = FollowState.Following(followState.organizerBrandId)
                    }
                }

                is FollowState.NotFollowing -> {
                    state.value = FollowState.Loading(followState.organizerBrandId)

                    val result = withContext(dispatchers.io) {
                        followUseCase.followOrganizerBrand(followState.organizerBrandId)
                    }
                    // This mirrors the unfollow branch. Any result other than AsyncLceResult.Idle
                    // reverts to NotFollowing, and only the Idle case emits a follow event and
                    // moves to Following.
                    if (result !is AsyncLceResult.Idle) {
                        state.value = FollowState.NotFollowing(followState.organizerBrandId)
                    } else {
                        followEvents.emit(Unit)
                        state.value = FollowState.Following(followState.organizerBrandId)
                    }
                }
            }
        }
    }

    /**
     * A logged-out emission skips the lookup. For a logged-in one, Success with isFollowedByUser
     * true maps to Following, and Success with false maps to NotFollowing.
     */
    private suspend fun updateFollowState(organizerBrandId: ID, isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            state.value = FollowState.LoggedOut(organizerBrandId)
            return
        }

        val result = withContext(dispatchers.io) {
            organizerRepository.execute(organizerBrandId)
        }

        when (result) {
            is FollowResult.Success -> {
                state.value =
                    if (result.isFollowedByUser) FollowState.Following(organizerBrandId) else FollowState.NotFollowing(organizerBrandId)
            }
            is FollowResult.Error -> {
                // A failed lookup shows as NotFollowing rather than as a separate error state, so
                // the next toggle attempts a follow.
                state.value = FollowState.NotFollowing(organizerBrandId)
            }
        }
    }

    sealed interface FollowState {
        data object Uninitialised : FollowState
        data class Loading(val organizerBrandId: ID) : FollowState
        data class Following(val organizerBrandId: ID) : FollowState
        data class NotFollowing(val organizerBrandId: ID) : FollowState
        data class LoggedOut(val organizerBrandId: ID) : FollowState
    }

}
