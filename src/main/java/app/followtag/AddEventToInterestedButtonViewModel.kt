/*
 * Drives an interested toggle button for one event. `start` follows the login state; each change
 * either marks the button logged out or loads the event's RSVP status on the IO dispatcher.
 * `toggleInterestedState` reads the current `ButtonState` to choose one of three actions: a login
 * attempt, adding an Interested RSVP or removing the RSVP. It shows `Loading` while the call runs
 * and then sets the final state. Successful adds and removals also send one-shot events on two
 * shared flows.
 */
package app.followtag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.eventtickets.EventRsvpStatus
import app.factory.CoroutineDispatchers
import app.newevent.api.EventCreationApi
import app.user.currency.UserManager
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.login.NotLoggedInException
import fetch.Fetcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddEventToInterestedButtonViewModel(
    private val eventRsvpRepository: EventCreationApi,
    private val dispatchers: CoroutineDispatchers,
    private val userManager: UserManager,
    private val logInGuard: Fetcher,
) : ViewModel() {

    private val mutableState = MutableStateFlow<ButtonState>(ButtonState.Uninitialised)
    val uiState: StateFlow<ButtonState> = mutableState.asStateFlow()

    /**
     * With no replay, only collectors already subscribed receive these events; a collector that
     * subscribes later sees none of the earlier ones.
     */
    private val interestedAdded = MutableSharedFlow<Unit>()
    val interestedAddedFlow: SharedFlow<Unit> = interestedAdded.asSharedFlow()

    private val interestedRemoved = MutableSharedFlow<Unit>()
    val interestedRemovedFlow: SharedFlow<Unit> = interestedRemoved.asSharedFlow()

    /**
     * Holds the collecting job launched by `start`.
     */
    var pendingDialog: Job? = null

    // Follows the login state and refreshes the button state on every change.
    fun start(eventId: ID) {
        pendingDialog = viewModelScope.launch {
            userManager.loggedInState().collect {
                applyInterestedState(eventId, it)
            }
        }
    }

    private suspend fun applyInterestedState(eventId: ID, isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            mutableState.value = ButtonState.LoggedOut(eventId)
            return
        }

        // Only the repository call runs on the IO dispatcher; the state is written back after
        // `withContext` returns.
        val result = withContext(dispatchers.io) {
            eventRsvpRepository.getRsvpStatus(eventId)
        }

        val currentRsvpStatus = result.getOrNull()
        // `Going` also counts as interested, so an event the user is going to shows as
        // `EventIsInInterested`.
        val eventIsInInterested = currentRsvpStatus == EventRsvpStatus.Interested || currentRsvpStatus == EventRsvpStatus.Going

        // A failed result and a null status both end as `EventIsNotInInterested`, so a load error
        // looks the same as having no RSVP.
        mutableState.value = if (result.isSuccess && currentRsvpStatus != null) {
            if (eventIsInInterested) {
                ButtonState.EventIsInInterested(eventId)
            } else {
                ButtonState.EventIsNotInInterested(eventId)
            }
        } else {
            ButtonState.EventIsNotInInterested(eventId)
        }
    }

    fun toggleInterestedState() {
        // Each branch sets `Loading` on the main dispatcher before its first suspension, so a
        // second quick tap sees `Loading` and does nothing.
        viewModelScope.launch(dispatchers.main) {
            // The branches below expect to be reached only after start() has set a real state;
            // a tap while Uninitialised or Loading is ignored.
            when (val state = mutableState.value) {
                is ButtonState.Uninitialised -> Unit
                is ButtonState.Loading -> Unit
                is ButtonState.LoggedOut -> try {
                    mutableState.value = ButtonState.Loading(state.eventId)
                    // The failure callback throws `NotLoggedInException`, and the catch below
                    // turns that into `LoggedOut`. On a normal return the state stays `Loading`
                    // here, and only the collector started in `start` replaces it.
                    logInGuard.fetch(
                        fetcher = {},
                        doFailure = { throw NotLoggedInException() },
                    )
                } catch (e: Exception) {
                    mutableState.value = ButtonState.LoggedOut(state.eventId)
                }

                is ButtonState.EventIsNotInInterested -> {
                    mutableState.value = ButtonState.Loading(state.eventId)

                    val result = withContext(dispatchers.io) {
                        eventRsvpRepository.createEvent(state.eventId, EventRsvpStatus.Interested)
                    }

                    // On failure the button returns to the state it had before the tap.
                    if (result.isFailure) {
                        mutableState.value = ButtonState.EventIsNotInInterested(state.eventId)
                    } else {
                        // A `MutableSharedFlow` with no buffer makes `emit` wait until every
                        // current collector has taken the event, and only then does the state
                        // change.
                        interestedAdded.emit(Unit)
                        mutableState.value = ButtonState.EventIsInInterested(state.eventId)
                    }
                }

                is ButtonState.EventIsInInterested -> {
                    mutableState.value = ButtonState.Loading(state.eventId)

                    val result = withContext(dispatchers.io) {
                        eventRsvpRepository.removeEventRsvpStatus(state.eventId)
                    }

                    if (result.isFailure) {
                        mutableState.value = ButtonState.EventIsInInterested(state.eventId)
                    } else {
                        interestedRemoved.emit(Unit)
                        mutableState.value = ButtonState.EventIsNotInInterested(state.eventId)
                    }
                }
            }
        }
    }

    /**
     * Every state except `Uninitialised` carries the event id, so a tap can act without calling
     * `start` again.
     */
    sealed interface ButtonState {
        data object Uninitialised : ButtonState

        data class EventIsInInterested(
            val eventId: ID,
        ) : ButtonState

        data class EventIsNotInInterested(
            val eventId: ID,
        ) : ButtonState

        data class Loading(
            val eventId: ID,
        ) : ButtonState

        data class LoggedOut(
            val eventId: ID,
        ) : ButtonState
    }
}
