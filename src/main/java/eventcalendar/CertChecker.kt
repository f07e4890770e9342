/*
 * Draws the event calendar from the view model's state flow and sends each user action back,
 * either to the view model or to the screen's callbacks. Each new uiState value recomposes
 * Content. Two effects, keyed on the share link and on the error, run work that must happen once
 * per change rather than once per recomposition. The top bar, body and consent dialog all read the
 * same state snapshot.
 */
package eventcalendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.id.ID

/**
 * The calendar screen's body, which [EventCalendarScreen] draws inside its theme: a top bar with
 * back and (on the viewer's own calendar) share, the event list or the find-events prompt, the
 * consent dialog that sharing asks for first, and a snackbar for load errors.
 */
internal class CertChecker(
    private val viewModel: EventCalendarViewModel,
    private val onShare: (String) -> Unit,
    private val onBack: () -> Unit,
    private val onFindEvents: () -> Unit,
    private val onEventTap: (ID) -> Unit,
) {

    /**
     * Material3's TopAppBar is experimental, hence the opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        val state by viewModel.uiState.collectAsState()

        // A link that sharing produced goes to onShare once, then the view model clears it.
        LaunchedEffect(state.calendarLink) {
            EventCalendarSearchEffect(state, onShare, viewModel)
        }

        // remember keeps one host across recompositions, so a snackbar in progress is not lost
        // when the state changes.
        val snackbarHostState = remember { SnackbarHostState() }
        // Read here because stringResource can only be called during composition, not inside the
        // effect's coroutine.
        val errorText = stringResource(R.string.common_something_went_wrong)
        // The effect reruns only when error changes; a new error cancels a snackbar still showing,
        // and a null error shows nothing.
        LaunchedEffect(state.error) {
            if (state.error != null) snackbarHostState.showSnackbar(errorText)
        }

        // Empty gives a blank title; a friend's calendar puts friendsName into the formatted
        // title.
        val title = when (val calendarTitle = state.title) {
            EventCalendarViewModel.CalendarTitle.Empty -> ""
            is EventCalendarViewModel.CalendarTitle.FriendsCalendar ->
                stringResource(R.string.title_friends_event_calendar, calendarTitle.friendsName)
            EventCalendarViewModel.CalendarTitle.OwnCalendar -> stringResource(R.string.title_event_calendar)
        }

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(title) },
                    navigationIcon = {
                        TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
                    },
                    actions = {
                        // Only the viewer's own calendar can be shared.
                        if (state.title == EventCalendarViewModel.CalendarTitle.OwnCalendar) {
                            // Sharing starts in the view model; onShare is only reached later,
                            // through the calendarLink effect.
                            TextButton(onClick = viewModel::shareCalendar) {
                                Text(stringResource(R.string.common_share_title))
                            }
                        }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding ->
            Box(modifier = Modifier.padding(padding).fillMaxSize()) {
                when {
                    // Order matters: with no items, loading shows a spinner and otherwise the
                    // prompt; once any item exists the list stays even while loading. For example,
                    // 0 items while loading gives the spinner, 0 items idle gives the prompt, and
                    // 5 items while loading gives the list.
                    state.items.isEmpty() && state.loading ->
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    state.items.isEmpty() -> FindEventsPrompt(state.friendsName, onFindEvents)
                    else -> CalendarList(state.items, state.friendsName, viewModel::loadMore, onEventTap)
                }
            }
        }

        // Drawn after the Scaffold, so it sits above it; cancel and tapping outside both call
        // dismissConsent, and only the confirm button calls confirmConsent.
        if (state.showConsentDialog) {
            AlertDialog(
                onDismissRequest = viewModel::dismissConsent,
                title = { Text(stringResource(R.string.event_calendar_consent_title)) },
                text = { Text(stringResource(R.string.event_calendar_consent_text)) },
                confirmButton = {
                    TextButton(onClick = viewModel::confirmConsent) {
                        Text(stringResource(R.string.event_calendar_consent_confirm))
                    }
                },
                dismissButton = {
                    TextButton(onClick = viewModel::dismissConsent) {
                        Text(stringResource(R.string.common_cancel))
                    }
                },
            )
        }
    }
}
