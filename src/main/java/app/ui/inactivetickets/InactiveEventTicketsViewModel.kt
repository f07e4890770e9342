/*
 * Holds screen state for an event's inactive tickets. load() fetches the ticket group for the
 * event id read from saved state on the IO dispatcher, maps the result into uiState, and sets
 * isLoading around the fetch. A separate one-shot event flow carries download confirmations and
 * errors, which DownloadTicketJob emits directly through eventFlow.
 */
package app.ui.inactivetickets

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.http.redirect.GetSimplifiedTicketGroupImpl
import app.http.redirect.TicketFileClient
import app.logging.Logger2
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import tickets.sync.OwnedTicketGroup
import ticket.result.TicketGroupResult

class InactiveEventTicketsViewModel(
    savedStateHandle: SavedStateHandle,
    private val ticketRepository: GetSimplifiedTicketGroupImpl,
    val ticketDownloader: TicketFileClient,
    val logger: Logger2,
    val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Saved state must hold an "eventId" string; if it does not, the !! throws when the view model
     * is created.
     */
    private val eventId =
        ID(savedStateHandle.get<String>("eventId")!!)
    private val uiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState.Nothing)
    val uiStateRef = uiState
    /**
     * One extra buffer slot means an emit does not suspend while that slot is free, even if a
     * collector is slow.
     */
    val eventFlow =
        MutableSharedFlow<Event2>(extraBufferCapacity = 1)
    val events = eventFlow.asSharedFlow()
    private val loadingState: MutableStateFlow<Boolean> =
        MutableStateFlow(true)
    val isLoading = loadingState.asStateFlow()

    fun load() {
        viewModelScope.launch(dispatchers.io) {
            loadingState.value = true
            val ticketGroup = ticketRepository.execute(eventId,)
            uiState.value =
                when (ticketGroup) {
                    is TicketGroupResult.Error -> UiState.Error(ticketGroup.error)
                    is TicketGroupResult.Success ->
                        UiState.TicketGroup(ticketGroup = ticketGroup.ticketGroup)
                }
            // Cleared only after uiState is assigned, so observers see the new state before
            // loading ends.
            loadingState.value = false
        }
    }

    sealed interface Event2 {
        data object ShowTicketDownloadConfirmation : Event2
        data class Error(val error: Exception) : Event2
    }

    sealed interface UiState {
        data object Nothing : UiState
        data class TicketGroup(
            val ticketGroup: OwnedTicketGroup?
        ) : UiState
        data class Error(val cause: Exception) : UiState
    }
}
