/*
 * Holds the state of the transfer-first instructions step. On creation it records a step-tracking
 * event and loads the draft's transfer email address into state. Both init coroutines call
 * getOrLoadDraft on the main dispatcher, and logPollingError reports a failure against that same
 * draft.
 */
package sell.flow.transferfirst

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.sell.steps.Coordinator
import app.sell.steps.DorsaVelStep
import app.tracking2.TrackingSinks
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelDraftMutationErrorException
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import com.dallaza.android.tracking.source.ListingCreation
import com.dallaza.android.tracking.source.trackError
import com.dallaza.android.tracking.source.trackStep
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TransferFirstInstructionsViewModel(
    private val model: DorsaVelModel,
    private val coordinator: Coordinator,
    private val orwell: TrackingSinks,
    val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    internal var currentJob: Job? = null
    internal var previousJob: Job? = null

    /**
     * receiveAsFlow hands each buffered PollingState to only one collector, so each value is
     * consumed once and never replayed.
     */
    private val transferChannel = Channel<PollingState>(BUFFERED)
    internal val transferFlow = transferChannel.receiveAsFlow()

    internal sealed interface PollingState {
        data class NextStep(val step: DorsaVelStep) : PollingState
        data class PollingError(val error: Exception) : PollingState
        data object PollingTimeout : PollingState
    }

    data class State(
        val ticketTransferStatus: TicketTransferStatus = TicketTransferStatus.TicketNotTransferred,
        val emailAddress: String? = null,
    )

    internal val mutableState = MutableStateFlow(State())
    val state = mutableState

    init {
        viewModelScope.launch(dispatchers.main) {
            orwell.listingCreation.trackStep(
                draft = model.getOrLoadDraft(),
                step = ListingCreation.Step.TransferFirst,
            )
        }
        viewModelScope.launch(dispatchers.main) {
            // emailAddress stays null until the draft has loaded; if the draft has no address,
            // fetchTransferEmailAddress throws and this assignment never runs.
            mutableState.value = mutableState.value.copy(emailAddress = fetchTransferEmailAddress())
        }
    }

    suspend fun logPollingError(error: Exception) {
        // Picks the most specific label: the draft error code name, else the exception message,
        // else "UNKNOWN". For example, an IOException with the message "timeout" is recorded as
        // "timeout".
        val errorCode = (error as? DorsaVelDraftMutationErrorException)?.draftError?.code?.name
            ?: error.message
            ?: "UNKNOWN"
        orwell.listingCreation.trackError(
            "email",
            model.getOrLoadDraft(),
            listOf(errorCode),
            ListingCreation.ImportMethod.Email,
        )
    }

    suspend fun fetchTransferEmailAddress(): String {
        val draft = model.getOrLoadDraft()
        // error() throws IllegalStateException when the draft carries no transfer address.
        return draft.transferEmailAddress ?: error("Missing transfer email address")
    }
}
