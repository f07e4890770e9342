/*
 * Handles a tap on a calendar day. When the view model has an event id, it first logs a tracking
 * event with the date and the available ticket count. It then always passes the date and the
 * captured state's ticket types to the callbacks.
 */
package app.event.calendar

import app.event.calendar.EventCalendarViewModel.UiState
import app.eventrouter.EventContentCallbacks
import app.eventrouter.EventContentCallbacks.MonthlyCalendarDaySelection
import app.eventtickets.EventActiveDay
import app.formatting.formatTrackingDate

internal class DayClickHandler(
    private val viewModel: EventCalendarViewModel,
    private val callbacks: EventContentCallbacks,
    private val state: UiState,
) : (EventActiveDay) -> Unit {

    override fun invoke(day: EventActiveDay) {
        val date = day.date
        viewModel.eventId?.let {
            viewModel.orwell.tracker(
                listOf("rudder_event"),
                "Event Calendar Date Clicked",
                mapOf(
                    "eventId" to it.extractUUID(),
                    "date" to formatTrackingDate(date),
                    "availableTickets" to day.availableTicketsCount,
                ),
            )
        }
        // The state captured at construction must be UiState.Calendar, or this cast throws. The
        // selection is built from that snapshot, not from the view model's latest state.
        callbacks.onCalendarDaySelected(
            MonthlyCalendarDaySelection(
                date = date,
                categorizedTicketTypes = (state as UiState.Calendar).ticketTypes,
                selectedTicketTypeIds = state.selectedTicketTypeIds,
            ),
        )
    }
}
