/*
 * Toggles a venue's follow state in FollowVenueViewModel. It sets Loading before each suspending
 * step and then sets a final state from the outcome. From Following it calls
 * venueRepository.removeVenues, and from NotFollowing it calls eventTracker.addVenues, both on
 * dispatchers.io. From LoggedOut it goes through logInGuard. Loading or Uninitialised throws
 * IllegalStateException, so run it only once the state has settled.
 */
package app.followtag

import app.followtag.FollowVenueViewModel.FollowState
import com.dallaza.android.core.usecases.login.NotLoggedInException
import kotlinx.coroutines.withContext

internal class ToggleFollowStateRunner(
    private val viewModel: FollowVenueViewModel
) {

    suspend fun run() = with(viewModel) {
        when (val currentState = state.value) {
            is FollowState.LoggedOut -> run {
                try {
                    state.value = FollowState.Loading(currentState.venueId)
                    // The action throws NotLoggedInException; if the guard lets that escape, the
                    // catch below restores LoggedOut.
                    logInGuard.guard(onLoggedIn = {}, action = { throw NotLoggedInException() })
                } catch (cause: Exception) {
                    // Any failure here puts the logged-out state back
                    state.value = FollowState.LoggedOut(currentState.venueId)
                }
            }
            /* Crash if state is loading or uninitialised */
            is FollowState.Loading -> error("Loading")
            is FollowState.Uninitialised -> error("Uninitialised")
            is FollowState.Following -> run {
                state.value = FollowState.Loading(currentState.venueId)

                val removeVenueResult = withContext(dispatchers.io) {
                    venueRepository.removeVenues(listOf(currentState.venueId))
                }

                // A result with no exception counts as success: removing the venue gives
                // NotFollowing, and a failure puts Following back.
                if (removeVenueResult.exceptionOrNull() == null)
                    state.value = FollowState.NotFollowing(currentState.venueId)
                else
                    state.value = FollowState.Following(currentState.venueId)
            }
            is FollowState.NotFollowing -> run {
                state.value = FollowState.Loading(currentState.venueId)

                val followVenueResult = withContext(dispatchers.io) {
                    eventTracker.addVenues(listOf(currentState.venueId))
                }

                if (followVenueResult.exceptionOrNull() == null)
                    state.value = FollowState.Following(currentState.venueId)
                else
                    state.value = FollowState.NotFollowing(currentState.venueId)
            }
        }
    }
}
