/*
 * Loads the active day of the event for midnight of the given date at the given offset, and writes
 * the result into the view model's UI state. If a day is found, its first timeslot and that
 * timeslot's first ticket type become the selection. If no day is found or the call fails, the
 * date error flag is set and loading is cleared. Only a failure goes to the error handler.
 */
package app.payments2

import com.dallaza.android.core.model.id.ID
import java.time.LocalDate
import java.time.ZoneOffset

class OnDateSelectedCoroutine(
  private val date: LocalDate,
  private val offset: ZoneOffset,
  private val viewModel: SelectTicketDetailsViewModel,
  private val eventId: ID
) {
  suspend operator fun invoke() {
    viewModel.calendarRepository.getActiveDayForEvent(
      eventId = eventId,
      dateTime = date.atStartOfDay().atOffset(offset)
    ).onSuccess { activeDay ->
      if (activeDay != null) {
        val timeslots = activeDay.timeslots
        val timeslot = timeslots.firstOrNull()
        // With no timeslots the timeslot is null, so the ticket types become an empty list and the
        // selected ticket type becomes null.
        val ticketTypes = timeslot?.ticketTypes ?: emptyList()
        val ticketTye = ticketTypes.firstOrNull()

        viewModel.uiState.value = viewModel.uiState.value.copy(
          dateLoading = false,
          timeslots = timeslots,
          selectedTimeslot = timeslot,
          ticketTypes = ticketTypes,
          selectedTicketType = ticketTye
        )
      } else {
        viewModel.uiState.value = viewModel.uiState.value.copy(dateError = true, dateLoading = false)
      }
    }.onFailure {
      viewModel.uiState.value = viewModel.uiState.value.copy(dateError = true, dateLoading = false)
      viewModel.handleError(it)
    }
  }
}
