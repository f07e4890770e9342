/*
 * Drives an invite button through Hidden, NotInvited, SendingInvite and Invited states, exposed
 * read-only as uiState, and sends errors as one-off events on eventFlow. It stays Hidden until
 * start is called. Clicks then act only in NotInvited: the state becomes SendingInvite while the
 * repository call runs on the io dispatcher, then Invited or NotInvited again.
 */
package social.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import intent.SocialRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InviteToSocialButtonViewModel(
    private val socialRepository: SocialRepository,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {
    private var pendingRequest: Job? = null

    private val state = MutableStateFlow<State>(State.Hidden)
    val uiState = state.asStateFlow()

    /**
     * With no replay, an error emitted while nothing collects is dropped.
     */
    private val events = MutableSharedFlow<Event>()
    val eventFlow = events.asSharedFlow()

    fun onButtonClick() {
        viewModelScope.launch {
            // Clicks in every other state are ignored, so taps during SendingInvite start no
            // second request.
            when (val s = state.value) {
                is State.Hidden -> Unit
                is State.Invited -> Unit
                is State.NotInvited -> sendInvite(userId = s.userId)
                is State.SendingInvite -> Unit
            }
        }
    }

    fun start(userId: String, alreadyInvited: Boolean) {
        viewModelScope.launch {
            if (alreadyInvited) {
                state.value = State.Invited(userId)
            } else {
                state.value = State.NotInvited(userId)
            }
        }
    }

    private suspend fun sendInvite(userId: String) {
        state.value = State.SendingInvite(userId)

        val result = withContext(dispatchers.io) {
            socialRepository.sendInvite(inviteeId = userId)
        }

        if (result.isSuccess) {
            state.value = State.Invited(userId)
        }

        // On failure the button returns to NotInvited so the user can retry, and the exception
        // message, possibly null, is emitted.
        result.onFailure {
            state.value = State.NotInvited(userId)
            events.emit(Event.Error(it.message))
        }
    }

    sealed interface State {
        data class NotInvited(val userId: String) : State
        data class SendingInvite(val userId: String) : State
        data class Invited(val userId: String) : State
        data object Hidden : State
    }

    sealed interface Event {
        data class Error(val message: String?) : Event
    }
}
