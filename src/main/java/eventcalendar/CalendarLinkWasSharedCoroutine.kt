/*
 * Emits a copy of the current state with the calendar link cleared.
 */
package eventcalendar

class CalendarLinkWasSharedCoroutine(private val viewModel: EventCalendarViewModel) {

    suspend operator fun invoke() =
        viewModel.mutableUiState.emit(viewModel.uiState.value.copy(calendarLink = null))
}
