/*
 * Turns the view model's UI state into a scaffolded screen. It picks the title text from the
 * state's title variant and decides whether the bottom bar slot gets the calendar toolbar.
 */
package eventcalendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.ScreenScaffold

public class EventCalendarBody(
    val state: EventCalendarViewModel.UiState,
    val onRetry: () -> Unit,
    val viewModel: EventCalendarViewModel,
) {

    @Composable
    fun Content() {
        val title: EventCalendarViewModel.CalendarTitle = state.title
        // The when covers all three title variants; only the friends variant formats the friend's
        // name into its string, and Empty yields an empty title.
        val titleText: String = when (title) {
            EventCalendarViewModel.CalendarTitle.Empty -> ""
            is EventCalendarViewModel.CalendarTitle.FriendsCalendar -> stringResource(id = R.string.title_friends_event_calendar, title.friendsName)
            EventCalendarViewModel.CalendarTitle.OwnCalendar -> stringResource(id = ui.compose.R.string.general_title_organize)
        }

        val friendsName = state.friendsName
        // Only a null or blank friend name fills the slot with the toolbar; any non-blank name
        // leaves bottomBar null.
        val emptyIcon: (@Composable () -> Unit)? = if (friendsName == null || friendsName.isBlank()) {
            { EventCalendarToolbar(viewModel).Content() }
        } else null

        ScreenScaffold.screen(
            title = titleText,
            content = onRetry,
            bottomBar = emptyIcon,
        )
    }
}
