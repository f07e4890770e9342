/*
 * Holds state for event type selection: exposes UiState through a StateFlow and one-shot
 * SideEffects through a buffered channel read as a flow. On creation it loads the draft from the
 * model on the main dispatcher, stores it in draft for later tracking and logs a view event; any
 * failure goes to handleMutationError.
 */
package app.dorsavel.tickettype

import app.factory.CoroutineDispatchers
import app.sell.steps.Coordinator
import app.sell.steps.DorsaVelStep
import app.tracking2.TrackingSinks
import androidx.lifecycle.viewModelScope
import callbacks.DorsaVelViewModel
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SelectTicketTypeViewModel constructor(
    model: DorsaVelModel,
    internal val dorsaVelOrderCoordinator: Coordinator,
    internal val orwell: TrackingSinks,
    internal val dispatcherProvider: CoroutineDispatchers
) : DorsaVelViewModel(model) {

    /**
     * Unlike a StateFlow, a channel keeps each effect until received; receiveAsFlow hands each one
     * to a single collector once, and a full buffer makes senders suspend.
     */
    internal val sideEffectChannel: Channel<SideEffect> = Channel(Channel.BUFFERED)
    val sideEffectFlow: Flow<SideEffect> =
        sideEffectChannel.receiveAsFlow()

    /**
     * Starts as not loading with no event types, so the list is empty until something updates it.
     */
    internal val mutableUiState: MutableStateFlow<UiState> =
        MutableStateFlow(value = UiState())
    val uiState: StateFlow<UiState> =
        mutableUiState

    var draft: Draft? = null

    init {
        viewModelScope.launch(dispatcherProvider.main) {
            try {
                val loadedDraft = model.getOrLoadDraft()
                draft = loadedDraft

                orwell.screenTracker.log(setOf("rudder_event"), "Sell Event Type Selection Viewed", mapOf("draftId" to loadedDraft.id))
            } catch (fatalException: Throwable) {
                handleMutationError(fatalException)
            }
        }
    }

    /** The error state's retry loads the event types again. */
    fun retry() = refreshEventTypes()

    data class UiState(
        val loading: Boolean = false,
        val eventTypes: List<EventType> = emptyList()
    )

    sealed interface SideEffect {
        data class NextStep(val step: DorsaVelStep) : SideEffect

        data object SellingBlocked : SideEffect
    }
}
