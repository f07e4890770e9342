/*
 * Drives a ticket-selling screen from the user's login state. init collects loggedInState, and
 * each emission runs emitState. emitState checks the provider's authentication token, then either
 * emits a final state or calls getTicketList. getTicketList loads tickets, publishes the event
 * list and the tickets with no event, and picks a state from how many entries there are. The three
 * MutableStateFlows are the shared outputs, with sellState starting at IdleState, while tryToLogin
 * and the help method act on their own.
 */
package valmevex.viewmodels

import app.analytics.events.ErrorReporter
import androidx.lifecycle.viewModelScope
import closedloop.sell.api.ApiClosedLoopRepository
import viewmodel.BaseViewModel
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicketGroup
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicketsForEvent
import app.factory.CoroutineDispatchers
import fetch.Fetcher
import help.IntercomManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import outcome.TokenResult
import app.result.TicketsResult
import app.user.currency.UserManager

class BeldaVoViewModel(private val userManager: UserManager,
                              private val closedLoopRepository: ApiClosedLoopRepository,
                              private val ticketsRepository: ApiClosedLoopRepository,
                              private val ticketListRepository: ApiClosedLoopRepository,
                              private val logInGuard: Fetcher,
                              private val tracker: IntercomManager,
                              private val eventRepository: CoroutineDispatchers) : BaseViewModel() {

    /**
     * Apart from the starting IdleState, every value comes from emitState or getTicketList, and
     * only ErrorState and LoginRequiredState carry data.
     */
    sealed class SellState {
        object IdleState : SellState()
        class ErrorState(val error: Throwable) : SellState()
        object UnavailableState : SellState()
        class LoginRequiredState(val authUrl: String) : SellState()
        object NoTicketsState : SellState()
        object MultipleEventsState : SellState()
        object SingleEventState : SellState()
    }

    data class EventListState(val events: List<ClosedLoopTicketsForEvent> = listOf())
    data class UnsellableTicketsState(val ticketGroups: List<ClosedLoopTicketGroup> = listOf())

    val sellState: MutableStateFlow<SellState> = MutableStateFlow(SellState.IdleState)
    val eventListState: MutableStateFlow<EventListState> = MutableStateFlow(EventListState())
    val unsellableTicketsState: MutableStateFlow<UnsellableTicketsState> = MutableStateFlow(UnsellableTicketsState())

    private suspend fun getTicketList(provider: ClosedLoopTicketProvider, ticketId: String): SellState {
        val ticketList = ticketListRepository.getClosedLoopTicketsFromTicketProvider(provider, ticketId)
        /**
         * An Error returns before either list flow is written, so both keep their previous values.
         */
        if (ticketList is TicketsResult.Error) return SellState.ErrorState(ticketList.e)

        /**
         * Any result that is not Error is cast to Success, which throws if it is neither, and
         * items that are not ClosedLoopTicketsForEvent are dropped.
         */
        val ticketListData = (ticketList as TicketsResult.Success).tickets.filterIsInstance<ClosedLoopTicketsForEvent>()

        eventListState.emit(EventListState(ticketListData))
        /**
         * Groups from entries with no event are flattened into one list, so two eventless entries
         * holding 2 and 3 groups give 5 groups.
         */
        unsellableTicketsState.emit(UnsellableTicketsState(ticketListData.filter { it.event == null }.map { it.groupsOfTickets }.flatten()))

        /**
         * Two or more entries give MultipleEventsState even if none has an event, one entry with
         * an event gives SingleEventState, and zero entries or one eventless entry give
         * NoTicketsState.
         */
        return when {
            ticketListData.size > 1 -> SellState.MultipleEventsState
            ticketListData.size == 1 && ticketListData.first().event != null -> SellState.SingleEventState
            else -> SellState.NoTicketsState
        }
    }

    private suspend fun emitState(loginState: Boolean, provider: ClosedLoopTicketProvider, eventId: String?, ticketId: String) {
        // When logged out, no token or ticket request is made.
        if (!loginState) {
            sellState.emit(SellState.UnavailableState)
            return
        }

        val checkAuth = closedLoopRepository.getTicketProviderAuthenticationTokenFromViewer(provider.name)

        if (checkAuth is TokenResult.Error) {
            sellState.emit(SellState.ErrorState(checkAuth.error))
            return
        }

        (checkAuth as TokenResult.Success).let { tokenResult ->
            val url = tokenResult.authenticationUrl
            // With no URL or no eventId, tickets load unless a URL exists and no token is held,
            // which asks for login instead. With both present, eventId is saved as the provider
            // token before loading.
            when {
                url == null || eventId == null -> {
                    if (url != null && !tokenResult.hasToken) {
                        sellState.emit(SellState.LoginRequiredState(url))
                    } else {
                        sellState.emit(getTicketList(provider, ticketId))
                    }
                }
                else -> {
                    ticketsRepository.saveTicketProviderAuthenticationToken(provider, eventId)
                    sellState.emit(getTicketList(provider, ticketId))
                }
            }
        }
    }

    /**
     * Each call adds another collector that lives until viewModelScope ends, so calling init twice
     * emits twice per login change.
     */
    fun init(provider: ClosedLoopTicketProvider, eventId: String?, ticketId: String) {
        viewModelScope.launch {
            // Recomputes the sell state every time the login state changes
            userManager.loggedInState().collect {
                emitState(it, provider, eventId, ticketId)
            }
        }
    }

    /** The unsellable tickets page's help link opens the help center. */
    fun onUnsellableTicketsHelpScreenOpened() = tracker.showHelpCenter()

    /**
     * Both callbacks are empty, so the fetch outcome is not handled here, and sellState changes
     * only through loggedInState.
     */
    fun tryToLogin() {
        viewModelScope.launch {
            logInGuard.fetch(ErrorReporter.FlowKind.ClosedLoop, onSuccess = {}, onFailure = {})
        }
    }
}
