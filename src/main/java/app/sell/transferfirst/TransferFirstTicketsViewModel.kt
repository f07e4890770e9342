/*
 * Holds the state and one-shot events for the transfer-first tickets step. load reads the draft
 * and replaces the whole UiState. deleteTickets validates the draft's first file and emits Exit or
 * Error. continueRequested asks the coordinator for the step after Tickets. UI code observes
 * uiState and collects eventFlow.
 */
package app.sell.transferfirst

import androidx.lifecycle.ViewModel
import app.factory.CoroutineDispatchers
import app.sell.steps.Coordinator
import app.sell.steps.DorsaVelStep
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

internal class TransferFirstTicketsViewModel : ViewModel {
    sealed interface Event {

        data class NextStep(val nextStep: DorsaVelStep) : Event
        data class Error(val cause: Throwable) : Event
        data object Exit : Event

    }
    internal data class UiState(
        val loading: Boolean = false,
        val canContinue: Boolean = false,
        val tickets: List<Draft.DraftTicket> = emptyList(),
        val requiresSeatingInfo: Boolean = false,
    )
    private val dorsaVelModel: DorsaVelModel
    private val coordinator: Coordinator
    internal val eventTracker: CoroutineDispatchers
    internal val uiState: MutableStateFlow<UiState>
    private val events: Channel<Event>
    val eventFlow: Flow<Event>
    constructor(model: DorsaVelModel, coordinator: Coordinator, eventTracker: CoroutineDispatchers) : super() {
        this.dorsaVelModel = model
        this.coordinator = coordinator
        this.eventTracker = eventTracker
        // Starts loading until the draft has been read.
        this.uiState = MutableStateFlow(value = UiState(loading = true))
        // With a buffer, send suspends only once the buffer is full, so events queue while no
        // collector is active.
        this.events = Channel(capacity = Channel.BUFFERED)
        // receiveAsFlow hands each event to exactly one collector, so events are consumed once
        // rather than replayed.
        this.eventFlow = this.events.receiveAsFlow()
    }
    suspend fun continueRequested() {
        val nextFlowStep = this.coordinator.nextStep(DorsaVelStep.Tickets)
        // A null step means the coordinator offers no step after Tickets, so no event is sent.
        if ((nextFlowStep != null)) {
            this.events.send(Event.NextStep(nextStep = nextFlowStep))
        }
    }
    suspend fun deleteTickets() {
        this.uiState.value = this.uiState.value.copy(loading = true)
        val draft = this.dorsaVelModel.getOrLoadDraft()
        val file = draft.files.firstOrNull()
        // A draft with no files ends the call here: loading is cleared and no event is sent.
        if ((file == null)) {
            this.uiState.value = this.uiState.value.copy(loading = false)
            return
        }
        // Any Throwable from validation or from sending Exit becomes an Error event instead of
        // propagating.
        runCatching {
            this@TransferFirstTicketsViewModel.dorsaVelModel.validateTicket(ID(file.id))
            this@TransferFirstTicketsViewModel.events.send(Event.Exit)
            Unit
        }.onFailure {
            events.send(Event.Error(cause = it))
            Unit
        }
        // Runs after both success and failure, so loading never stays true once validation
        // finishes.
        this.uiState.value = this.uiState.value.copy(loading = false)
    }

    suspend fun load() {
        val draft = this.dorsaVelModel.getOrLoadDraft()
        val tickets = draft.tickets
        val seatingOptions = draft.requiresSeatingOptions()
        val inverse = !draft.isMissingSeatingInformation()
        // The new UiState leaves loading at its default false. For example, a draft missing
        // seating information gives canContinue false.
        this.uiState.value = UiState(canContinue = inverse, tickets = tickets, requiresSeatingInfo = seatingOptions)
    }

}
