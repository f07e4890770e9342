/*
 * Sends an "Event Calendar Month Viewed" analytics event for the month currently shown. The month
 * and its active days come from the captured state, while the selected ticket types come from the
 * view model's current state. Nothing is sent unless the captured state is Loaded and its month
 * index points at a loaded month.
 */
package app.event.calendar

import analytics.EventDateFilters
import app.event.calendar.EventCalendarViewModel.UiState
import com.dallaza.android.core.model.id.ID
import dateformat.toDateString
import java.time.format.DateTimeFormatter
import tracking.AnalyticsDestination

internal class EventCalendarViewedCoroutine(
    private val state: UiState,
    private val viewModel: EventCalendarViewModel,
    private val eventId: ID
) {
    suspend operator fun invoke() {
        val state = this.state
        if (state !is UiState.Loaded) return
        // An out-of-range index, e.g. 3 when only 3 months are loaded, yields null and skips
        // tracking.
        val month = state.months.getOrNull(state.currentMonthIndex) ?: return
        val loadedState = viewModel.stateHolder.state.value as? UiState.Loaded
        val ticketTypes = loadedState?.ticketTypes
        // Keeps the entrance and non-entrance ticket types whose id is in the selected set; a null
        // selection keeps none, and a missing loaded state or ticket list gives null.
        val selectedTicketTypes = if (loadedState != null && ticketTypes != null) {
            (ticketTypes.entranceTicketTypes + ticketTypes.nonEntranceTicketTypes)
                .filter { ticketType ->
                    loadedState.selectedTicketTypeIds?.contains(ticketType.id) == true
                }
        } else {
            null
        }
        val tracker = viewModel.analytics.tracker
        val eventIdValue = eventId.extractUUID()
        // The month key is a four-digit year, a dash and a two-digit month.
        val monthValue = month.firstDayOfMonth.format(DateTimeFormatter.ofPattern("yyyy-MM"))
        // Produces one map per active day with its date string and its available ticket count.
        val availableDates = month.activeDays.map { calendarDate ->
            mapOf(
                "date" to calendarDate.date.toDateString(),
                "availableTickets" to calendarDate.availableTicketsCount
            )
        }
        val filtersApplied = EventDateFilters.build(
            locations = null,
            ticketTypesApplied = selectedTicketTypes
        )
        tracker.track(
            AnalyticsDestination("rudder_event"),
            "Event Calendar Month Viewed",
            mapOf(
                "eventId" to eventIdValue,
                "month" to monthValue,
                "availableDates" to availableDates,
                "filtersApplied" to filtersApplied
            )
        )
    }
}
