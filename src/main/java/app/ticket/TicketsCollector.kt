/*
 * Collects a flow of ticket groups into the view model's UI state. A null group only turns off
 * loading and keeps the earlier content. A non-null group is mapped ticket by ticket into
 * TicketState values, which replace the whole state with loading off. The first non-null group
 * also sends a tickets-viewed analytics event, and the view model's pending flag suppresses it
 * after that.
 */
package app.ticket

import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.tickets.OwnedTicket
import kotlinx.coroutines.flow.FlowCollector
import tickets.sync.OwnedTicketGroup
import java.time.Duration
import java.time.OffsetDateTime

internal class TicketsCollector(
    private val viewModel: TicketsForActiveEventViewModel,
    private val eventTypes: List<EventType>,
) : FlowCollector<OwnedTicketGroup?> {

    override suspend fun emit(value: OwnedTicketGroup?) {
        val uiState = viewModel.mutableUiState
        if (value == null) {
            uiState.value = uiState.value.withLoading(false)
        } else {
            val ticketGroup = value
            val tickets = ticketGroup.tickets
            val ticketStates = tickets.map {
                // Passes true when there is exactly one event type, which turns off editing in
                // every ticket's properties.
                it.toTicketState(
                    viewModel.remoteConfig,
                    eventTypes.size == 1,
                )
            }

            // The tickets-viewed event is tracked only once per view model.
            if (!viewModel.pending) {
                // The value is negative once the event has started, and toMinutes truncates toward
                // zero.
                val minutesBeforeEvent =
                    Duration.between(OffsetDateTime.now(), ticketGroup.eventDateInfo.startDate).toMinutes()
                viewModel.analytics.firstTimeSellerAnalytics.trackTicketsViewed(
                    minutesBeforeEvent,
                    tickets.size,
                    tickets.any { it.isShareable },
                    tickets.map { it.id.extractUUID() },
                    tickets.mapNotNull { it.type }.map(OwnedTicket.TicketType::name).map(String::lowercase).toString(),
                )
                viewModel.pending = true
            }

            uiState.value = UiState(false, ticketGroup, ticketStates)
        }
    }
}
