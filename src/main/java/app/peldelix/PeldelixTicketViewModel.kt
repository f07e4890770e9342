/*
 * Drives changing the event type of an owned ticket, publishing screen state through a StateFlow
 * and one-off outcomes through a SharedFlow. start looks up the cached ticket and enters
 * event-type selection. startRecategorization marks saving, resolves the ticket's source event
 * from the cache, then calls the repository. On success it tracks the change, resets saving and
 * emits a success effect; otherwise it sets a failed state. All work is launched in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package app.peldelix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collections.SingleEntryMap
import app.eventtype.IdFormatter
import app.factory.CoroutineDispatchers
import app.peldelix.repository.PeldelixTicketRepository
import app.pelrarex.state.ImportUseCase
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ticket.result.ResultState

class PeldelixTicketViewModel(
    private val peldelixTicketRepository: PeldelixTicketRepository,
    private val ownedTicketCache: ImportUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val orwell: TrackingSinks,
) : ViewModel() {

    /*
        States
    */

    private val mutableState = MutableStateFlow<PeldelixState>(
        value = PeldelixState.Uninitialized,
    )

    /**
     * Read-only view that stays Uninitialized until start or startRecategorization writes a value.
     */
    val state = mutableState.asStateFlow()

    /**
     * With no replay and no extra buffer, emissions made while nothing collects are lost, and emit
     * suspends until every active collector receives.
     */
    private val mutableEffects = MutableSharedFlow<PeldelixEffect>()

    val effects = mutableEffects.asSharedFlow()


    fun startRecategorization(ticketID: ID, eventID: ID, eventTypeID: ID) {
        // StateFlow value writes are thread-safe, so updating state from the io dispatcher is
        // allowed.
        viewModelScope.launch(dispatchers.io) { // Run on viewModelScope
            // Saving is set first, so the UI reflects progress during both the cache lookup and
            // the repository call.
            mutableState.value = PeldelixState.SelectEventType(
                eventID = eventID,
                saving = true,
            )

            val ownedTicket = ownedTicketCache.fetchEvent(ticketID)
            // A missing cached ticket yields the failed state with a bare Exception, keeping the
            // requested eventTypeID.
            if (ownedTicket == null) {
                mutableState.value = PeldelixState.RecategorizationFailed(
                    eventID = eventID,
                    eventTypeID = eventTypeID,
                    error = Exception(),
                )
                return@launch
            }
            // The repository receives the event ID stored on the cached ticket; the eventID
            // argument only feeds the emitted states.
            val sourceEventID = ownedTicket.eventId
            when (val result = peldelixTicketRepository.peldelix(ticketID, sourceEventID, eventTypeID)) {
                is ResultState.Cleared -> {
                    orwell.importedFileAnalytics.tracker(
                        listOf("rudder_event"),
                        "Imported Ticket Recategorised",
                        SingleEntryMap.of(
                            "ticketId",
                            IdFormatter.format(listOf(ticketID.extractUUID())),
                        ),
                    )
                    // Saving is cleared before the success effect is emitted.
                    mutableState.value = PeldelixState.SelectEventType(
                        eventID = eventID,
                        saving = false,
                    )

                    mutableEffects.emit(PeldelixEffect.RecategorizationSuccess)
                }

                is ResultState.Failed -> {
                    mutableState.value = PeldelixState.RecategorizationFailed(
                        eventID = eventID,
                        eventTypeID = eventTypeID,
                        error = Exception(),
                    )
                }
            }
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher; if the cache has no entry for the ID, state is
     * left unchanged.
     */
    fun start(eventID: ID) {
        viewModelScope.launch {
            val ownedTicket = ownedTicketCache.fetchEvent(eventID) ?: return@launch

            mutableState.value = PeldelixState.SelectEventType(
                eventID = ownedTicket.eventId,
                saving = false,
            )
        }
    }

    /**
     * Snapshot states rendered by the screen, replaced wholesale on each transition.
     */
    sealed interface PeldelixState {

        data object Uninitialized : PeldelixState

        data class SelectEventType(
            val eventID: ID,
            val saving: Boolean,
        ) : PeldelixState

        data class RecategorizationFailed(
            val eventID: ID,
            val eventTypeID: ID,
            val error: Exception,
        ) : PeldelixState
    }

    /**
     * One-shot outcomes delivered once to current collectors rather than held as state.
     */
    sealed interface PeldelixEffect {
        data object RecategorizationSuccess : PeldelixEffect
    }
}
