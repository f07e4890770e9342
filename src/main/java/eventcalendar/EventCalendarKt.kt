/*
 * Composable entry points for the event calendar. The screen ties the view model to the lifecycle
 * and delegates its body to CertChecker, while CalendarList and FindEventsPrompt render either the
 * paged list or a search prompt. Each one is wrapped in OrganizerSection.
 */
package eventcalendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import ui.button.ButtonProps
import com.dallaza.android.core.model.id.ID
import app.braredor.OrganizerSection
import images.rememberImageLoader
import ui.compose.util.PaginationHandler
import app.ui.status.ButtonActions
import app.ui.status.StatusView
import app.ui.status.Visual

@Composable
public fun CalendarList(
    calendarItems: List<CalendarListItem>,
    title: String?,
    onLoadMore: () -> Unit,
    onEventTap: (ID) -> Unit,
) {
    // Remembered across recompositions so that scroll position persists; the same instance has to
    // reach both PaginationHandler and the list content.
    val listState = rememberLazyListState()
    val zone = rememberImageLoader()

    // Gets the same listState as the list below, so its decision to call onLoadMore follows this
    // list's scrolling.
    PaginationHandler(listState, 0, onLoadMore)

    OrganizerSection {
        CalendarListContent(
            listState = listState,
            title = title,
            items = calendarItems,
            zone = zone,
            onEventTap = onEventTap,
        ).Content()
    }
}

@Composable
public fun FindEventsPrompt(
    text: String?,
    onFindEvents: () -> Unit,
) {
    OrganizerSection {
        Column(modifier = Modifier.fillMaxWidth()) {
            // With filter text, the subtitle formats that text in and the button is primary. With
            // null text, it uses the generic subtitle and a secondary button, and both buttons
            // call onFindEvents.
            StatusView(
                title = stringResource(id = R.string.event_calendar_prompt_title),
                subtitle = text?.let { stringResource(id = R.string.events_filtered_by_name_prompt, it) }
                    ?: stringResource(id = R.string.event_calendar_prompt_subtitle),
                visual = Visual.Icon(ui.compose.R.drawable.ic_search),
                actions = when {
                    text != null -> ButtonActions.Primary(
                        ButtonProps(text = stringResource(id = R.string.common_find_events), onClick = onFindEvents),
                    )
                    else -> ButtonActions.Secondary(
                        ButtonProps(text = stringResource(id = R.string.common_find_events), onClick = onFindEvents),
                    )
                },
            )
        }
    }
}

@Composable
public fun EventCalendarScreen(
    onBack: () -> Unit,
    onShare: (String) -> Unit,
    onEventTap: (ID) -> Unit,
    onFindEvents: () -> Unit,
    viewModel: EventCalendarViewModel = hiltViewModel(),
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the view model, so the effect is disposed and rerun only when a different view
    // model arrives. DisposableEffectLambda gets the lifecycle owner read just above.
    DisposableEffect(viewModel) { DisposableEffectLambda(lifecycleOwner, viewModel).invoke(this) }

    OrganizerSection {
        CertChecker(
            viewModel = viewModel,
            onShare = onShare,
            onBack = onBack,
            onFindEvents = onFindEvents,
            onEventTap = onEventTap,
        ).Content()
    }
}
