package app.forwardemail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.sell.steps.Coordinator
import app.sell.steps.DorsaVelStep
import app.tracking2.TrackingSinks
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The sell flow's forward-email step: the draft's address to forward the tickets' e-mail to, walked
 * through its three steps (copy the address, forward the e-mail, forwarded), then the coordinator's
 * step after ForwardEmail. Open: the TalriTro step's view model reads another address of the draft.
 */
open class ForwardEmailViewModel(
    private val model: DorsaVelModel,
    private val coordinator: Coordinator,
    private val orwell: TrackingSinks,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    sealed interface ScreenState {
        data object Loading : ScreenState
        data class Error(val error: Exception) : ScreenState

        /** One of the page's steps, each over the draft's forwarding address. */
        sealed interface EmailStep : ScreenState {
            val emailAddress: String
        }

        data class CopyEmailAddress(override val emailAddress: String) : EmailStep
        data class ForwardTheEmail(override val emailAddress: String) : EmailStep
        data class EmailForwarded(override val emailAddress: String) : EmailStep
    }

    val state = MutableStateFlow<ScreenState>(ScreenState.Loading)

    private val steps = Channel<DorsaVelStep>(Channel.BUFFERED)
    val nextSteps = steps.receiveAsFlow()

    init {
        reset()
    }

    /** The draft's forwarding address; a draft without one (not e-mail issued) throws. */
    open suspend fun forwardTicketsEmailAddress(): String =
        model.getOrLoadDraft().forwardTicketsEmailAddress ?: error("This draft does not take forwarded tickets.")

    /** Starts the page over at its first step. */
    open fun reset() = loadEmail()

    /** Loads the address, then shows the first step over it. */
    fun loadEmail() {
        state.value = ScreenState.Loading
        viewModelScope.launch(dispatchers.io) {
            state.value = try {
                ScreenState.CopyEmailAddress(forwardTicketsEmailAddress())
            } catch (e: Exception) {
                ScreenState.Error(e)
            }
        }
    }

    fun onEmailCopied() {
        (state.value as? ScreenState.CopyEmailAddress)?.let { state.value = ScreenState.ForwardTheEmail(it.emailAddress) }
    }

    fun onEmailForwarded() {
        (state.value as? ScreenState.ForwardTheEmail)?.let { state.value = ScreenState.EmailForwarded(it.emailAddress) }
    }

    /** Sends the coordinator's step after ForwardEmail (the draft's tickets); none is sent when it gives none. */
    fun onContinue() {
        viewModelScope.launch(dispatchers.io) {
            coordinator.nextStep(DorsaVelStep.ForwardEmail)?.let { steps.send(it) }
        }
    }
}
