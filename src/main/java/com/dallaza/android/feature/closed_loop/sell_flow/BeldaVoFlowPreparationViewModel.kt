/*
 * Models the preparation step of the sell flow. The view model publishes each PreparationState
 * through state and each failure through error. A file-private extension turns the closed-loop
 * ticket lookup into the next state: the size of the result decides whether the screen shows a
 * list of events or jumps straight to one event's tickets. The optional message is carried
 * unchanged into whichever state is chosen.
 */
package com.dallaza.android.feature.closed_loop.sell_flow

import app.shared.core.data.domain.provider.GetTicketProviderToken
import app.shared.core.data.model.provider.TicketProvider
import app.shared.core.feature.closedloop.domain.usecase.GetClosedLoopTickets
import app.shared.core.feature.closedloop.domain.usecase.SaveTicketProviderToken
import app.shared.core.livedata.EventLiveData
import app.shared.core.ui.base.BaseViewModel
import app.shared.core.user.UserManager
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicketsForEvent
import com.dallaza.android.feature.closed_loop.sell_flow.BeldaVoFlowPreparationViewModel.PreparationState
import io.reactivex.Observable

internal class BeldaVoFlowPreparationViewModel(
    private val userManager: UserManager,
    private val getTicketProviderToken: GetTicketProviderToken,
    private val saveTicketProviderToken: SaveTicketProviderToken,
    val getClosedLoopTickets: GetClosedLoopTickets,
) : BaseViewModel() {

    /**
     * Receives each PreparationState the flow moves to, and error receives the Throwable values.
     */
    internal val state = EventLiveData<PreparationState>()
    internal val error = EventLiveData<Throwable>()

    /**
     * Because the class is sealed, a when over these states can be exhaustive without an else
     * branch. Idle and Dismissed are data-free singletons, while the other three carry what the
     * next step needs.
     */
    internal sealed class PreparationState {
        object Idle : PreparationState()
        class EventsLoaded(val events: List<ClosedLoopTicketsForEvent>, val message: String?) : PreparationState()
        class EventSelected(val eventAndTickets: ClosedLoopTicketsForEvent, val message: String?) : PreparationState()
        class AuthRequired(val authUrl: String) : PreparationState()
        object Dismissed : PreparationState()
    }
}

/**
 * Always queries the Prinotro provider and emits one state per successful fetch. Any count other
 * than one, including an empty list, yields EventsLoaded.
 */
private fun BeldaVoFlowPreparationViewModel.queryClosedLoopTickets(
    ticketSelectorId: String,
    message: String?
): Observable<PreparationState> = getClosedLoopTickets.execute(TicketProvider.Prinotro, ticketSelectorId)
    .flatMapObservable { events ->
        // A single event skips the event list and goes straight to its tickets
        val nextStage: PreparationState = if (events.size == 1) {
            // first() cannot throw here because the size check guarantees exactly one element.
            PreparationState.EventSelected(events.first(), message)
        } else {
            // A failed fetch never reaches this lambda; its error passes down the returned
            // Observable instead.
            PreparationState.EventsLoaded(events, message)
        }
        // just gives a one-item Observable that completes after emitting, which matches the
        // function's return type.
        Observable.just(nextStage)
    }
