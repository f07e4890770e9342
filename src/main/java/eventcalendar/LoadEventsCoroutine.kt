/*
 * Fetches one page of events, for publicUserId or for the viewer when it is null, and appends them
 * to the state's items. A date header is inserted whenever an event's year or month differs from
 * that of the previous event. The comparison continues from the view model's lastEventDate across
 * pages.
 */
package eventcalendar

import data.result.Result as CalendarEventsResult
import com.dallaza.android.core.model.event.Event

class LoadEventsCoroutine(private val viewModel: EventCalendarViewModel) {

    suspend operator fun invoke(token: String? = null) {
        viewModel.mutableUiState.emit(viewModel.uiState.value.copy(loading = true))
        when (val result =
            viewModel.publicUserId?.let { viewModel.eventsRepository.executeForUser(it, token) }
                ?: viewModel.eventsRepository.execute(token)) {
            is CalendarEventsResult.Error -> viewModel.mutableUiState.emit(
                viewModel.uiState.value.copy(loading = false, error = result.cause)
            )
            is CalendarEventsResult.Success -> {
                // The name is kept only when the calendar is not the viewer's own, and it also
                // chooses the title.
                val name = if (result.userIsViewer) null else result.userName
                val items = mutableListOf<CalendarListItem>()
                (result.events as List<Event>).forEach { event ->
                    viewModel.lastEventDate?.let { last ->
                        if (
                            last.year != event.eventDateInfo.startDate.year ||
                            last.monthValue != event.eventDateInfo.startDate.monthValue
                        ) {
                            // For example, a March event followed by an April event of the same
                            // year adds an April header.
                            items += CalendarListItem.DateItem(event.eventDateInfo.startDate)
                        }
                    } ?: run {
                        // With no previous event, as after a reload, the event always gets a
                        // header.
                        items += CalendarListItem.DateItem(event.eventDateInfo.startDate)
                    }
                    items += CalendarListItem.EventItem(event)
                    viewModel.lastEventDate = event.eventDateInfo.startDate
                }
                val newList = viewModel.uiState.value.items + items
                val title = name?.let { EventCalendarViewModel.CalendarTitle.FriendsCalendar(name) }
                    ?: EventCalendarViewModel.CalendarTitle.OwnCalendar
                viewModel.mutableUiState.emit(
                    viewModel.uiState.value.copy(
                        items = newList,
                        title = title,
                        friendsName = name,
                        nextPageToken = result.nextPageToken,
                        loading = false,
                    )
                )
            }
        }
    }
}
