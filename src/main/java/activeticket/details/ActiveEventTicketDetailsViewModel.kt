/*
 * Loads one owned ticket and its ticket group, then publishes the result for a details screen. The
 * ticket id comes from saved state when the view model is built. The load starts once in init on
 * the main dispatcher and turns into a UiState in state. A failure is also sent once through
 * effects.
 */
package activeticket.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.OwnedTicket
import app.factory.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import tickets.sync.OwnedTicketGroup
import ticket.result.GroupResult
import app.http.redirect.GetTicketGroupDetailsImpl

class ActiveEventTicketDetailsViewModel(
    handle: SavedStateHandle,
    private val ticketService: GetTicketGroupDetailsImpl,
    dispatchers: CoroutineDispatchers,
) : ViewModel() {
    private val mutableState = MutableStateFlow(UiState(loading = true))
    val state = mutableState
    /**
     * There is no replay, so an error reaches only collectors already subscribed when it is
     * emitted. The one extra buffer slot lets emit go on without waiting for a slow collector.
     */
    private val events = MutableSharedFlow<Effect>(extraBufferCapacity = 1)
    val effects = events.asSharedFlow()
    /**
     * If the "ticketId" argument is missing, building the view model throws.
     */
    private val ticketId = handle.get<String>("ticketId")?.let { ID(it) } ?: throw Exception()

    init {
        viewModelScope.launch(dispatchers.main) {
            mutableState.value = UiState(loading = true)
            when (val result = ticketService.execute(ticketId)) {
                is GroupResult.Success -> {
                    // The requested id must be in the returned group, or first throws
                    // NoSuchElementException.
                    val ticket = result.ticketGroup.tickets.first { it.id == ticketId }
                    mutableState.value = UiState(ticketGroup = result.ticketGroup, ticket = ticket, loading = false)
                }
                is GroupResult.Error -> {
                    mutableState.value = UiState(loading = false)
                    events.emit(Effect.Error(result.cause))
                }
            }
        }
    }

    data class UiState(
        val ticketGroup: OwnedTicketGroup? = null,
        val ticket: OwnedTicket? = null,
        val loading: Boolean = false,
    )

    sealed interface Effect {
        data class Error(val error: Throwable) : Effect
    }
}
