/*
 * Loads closed loop tickets for a provider and turns the result into three flows: sellState for
 * what to show, eventListState for every returned entry, and unsellableTicketsState for ticket
 * groups with no event. loadTickets writes the two list flows as a side effect and returns the
 * next SellState instead of emitting it, so sellState stays LoadingState until a caller sets it.
 */
package com.dallaza.android.feature.valmevex.viewmodels

import androidx.lifecycle.ViewModel
import closedloop.ClosedLoopTicketsRepository
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicketGroup
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicketsForEvent
import coroutines.CoroutineDispatchers
import intercom.IntercomManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import login.LogIn
import ticketproviders.GetClosedLoopTickets
import ticketproviders.GetTicketProviderToken
import ticketproviders.SaveTicketProviderToken
import user.UserManager

class BeldaVoViewModel @Inject constructor(
    private val userManager: UserManager,
    private val getTicketProviderToken: GetTicketProviderToken,
    private val saveTicketProviderToken: SaveTicketProviderToken,
    private val getClosedLoopTickets: GetClosedLoopTickets,
    private val logIn: LogIn,
    private val intercomManager: IntercomManager,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Starts as LoadingState, while the two list flows start empty.
     */
    private val _sellState = MutableStateFlow<SellState>(SellState.LoadingState)
    val sellState: StateFlow<SellState> = _sellState

    private val _eventListState = MutableStateFlow(EventListState())
    val eventListState: StateFlow<EventListState> = _eventListState

    private val _unsellableTicketsState = MutableStateFlow(UnsellableTicketsState())
    val unsellableTicketsState: StateFlow<UnsellableTicketsState> = _unsellableTicketsState

    data class EventListState(val events: List<ClosedLoopTicketsForEvent> = emptyList())

    data class UnsellableTicketsState(val ticketGroups: List<ClosedLoopTicketGroup> = emptyList())

    sealed class SellState {
        object LoadingState : SellState()
        object IdleState : SellState()
        object NoTicketsState : SellState()
        object MultipleEventsState : SellState()
        object SingleEventState : SellState()

        /**
         * Only AuthUrlState and ErrorState carry data, and the other states are singletons.
         */
        class AuthUrlState(val authUrl: String) : SellState()
        class ErrorState(val error: Throwable) : SellState()
    }

    private suspend fun loadTickets(
        providerType: ClosedLoopTicketProvider,
        accessToken: String,
    ): SellState {
        val result = getClosedLoopTickets(providerType, accessToken)

        return when (result) {
            is ClosedLoopTicketsRepository.Result.Success -> {
                // This is emitted before the decision below, so listeners get every entry,
                // including those without an event, whatever state results.
                _eventListState.emit(EventListState(result.events))

                // Entries with a null event count as unsellable. For example, A with no event and
                // 2 groups plus B with an event gives A's 2 groups.
                val unsellableTickets = result.events
                    .filter { it.event == null }
                    .map { it.groupsOfTickets }.flatten()
                _unsellableTicketsState.emit(UnsellableTicketsState(unsellableTickets))

                // Two or more entries always give MultipleEventsState, even if none has an event.
                // One entry with an event gives SingleEventState. Zero entries, or one entry
                // without an event, give NoTicketsState.
                if (result.events.size > 1) {
                    SellState.MultipleEventsState
                } else if (result.events.size == 1 && result.events.first().event != null) {
                    SellState.SingleEventState
                } else {
                    SellState.NoTicketsState
                }
            }
            is ClosedLoopTicketsRepository.Result.Error -> {
                // On error, both list flows keep their earlier values.
                SellState.ErrorState(result.error)
            }
        }
    }
}
