/*
 * Shows a screen where the user picks one event type for an event. SelectEventType asks the view
 * model to load data for the event ID and collects its UI state. It hands the lists and the view
 * model's date formatter to SelectEventTypeContent, inside a scaffold whose top bar offers back
 * navigation. The content shows an optional info banner, a suggested section and an all section.
 * Each row shows a title and a relative date range, with a price added when one is available. Taps
 * on rows, and the automatic pick when the full list holds exactly one type, both go out through
 * onEventTypeSelected.
 */
package app.events.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dateformat.RelativeDateFormatter
import app.dialog.ScreenScaffold
import app.eventdetail.TextRow
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.id.ID

/**
 * Holds no state of its own. The banner is shown only when title is non-null, and each section's
 * header and rows appear only when its list is non-empty.
 */
@Composable
fun SelectEventTypeContent(
    title: String?,
    suggestedEventTypes: List<EventType>,
    eventTypes: List<EventType>,
    onEventTypeSelected: (EventType) -> Unit,
    dateFormatter: RelativeDateFormatter,
) {
    LazyColumn(
        Modifier
            .fillMaxSize(),
        content = {
            title?.let { title ->
                item {
                    Banner(
                        Modifier
                            .padding(top = 16.dp)
                            .padding(horizontal = 16.dp),
                        title,
                        style = BannerStyle.Info,
                    )
                }
            }

            if (suggestedEventTypes.isNotEmpty()) {
                item(content = SelectEventTypeHeaders.suggestedHeader)

                // The two lists are not merged or deduplicated here, so a type present in both
                // lists appears in both sections.
                suggestedEventTypes.forEach { eventType ->
                    item {
                        // The fallback to the bare date range applies when originalPrice is null
                        // or format() returns null. For example, a range R with price P becomes "R
                        // - P".
                        val price = eventType.originalPrice?.format()?.let { price ->
                            dateFormatter.formatRelative(
                                eventType.startDate,
                                eventType.endDate,
                            ) + " - $price"
                        } ?: dateFormatter.formatRelative(eventType.startDate, eventType.endDate)

                        // remember, keyed on the callback and the event type, reuses one click
                        // lambda across recompositions until either of those changes.
                        TextRow(
                            text = eventType.title,
                            secondaryText = price,
                            onClick = remember(onEventTypeSelected, eventType) {
                                { onEventTypeSelected(eventType) }
                            },
                        )
                    }
                }
            }

            if (eventTypes.isNotEmpty()) {
                item(content = SelectEventTypeHeaders.allHeader)

                eventTypes.forEach { eventType ->
                    item {
                        // Builds the same date-and-price text as for the suggested rows.
                        val price = eventType.originalPrice?.format()?.let { price ->
                            dateFormatter.formatRelative(
                                eventType.startDate,
                                eventType.endDate,
                            ) + " - $price"
                        } ?: dateFormatter.formatRelative(eventType.startDate, eventType.endDate)

                        TextRow(
                            text = eventType.title,
                            secondaryText = price,
                            onClick = remember(onEventTypeSelected, eventType) {
                                { onEventTypeSelected(eventType) }
                            },
                        )
                    }
                }
            }
        },
    )
}

@Composable
fun SelectEventType(
    eventID: ID<Event>,
    onEventTypeSelected: (EventType) -> Unit,
    onViewTicket: () -> Unit,
    title: String?,
    onBack: () -> Unit,
    viewModel: SelectEventTypeViewModel = hiltViewModel(),
) {
    // Loading is keyed on eventID, so it runs once per ID and runs again only when a different ID
    // arrives.
    LaunchedEffect(eventID) {
        viewModel.load(eventID)
    }

    // Reading .value from the collected state makes this composable recompose on every new UI
    // state.
    val uiState = viewModel.uiState.collectAsState().value

    Scaffold(
        Modifier.fillMaxSize(),
        topBar = {
            ScreenScaffold(
                title = stringResource(R.string.event_types_message),
                onBack = onBack,
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            val eventTypes = uiState.eventTypes

            // A single available event type is selected right away
            LaunchedEffect(eventTypes) {
                // This checks only the full list, not the suggested one. Because the effect is
                // keyed on the list, it fires again only when a different list arrives. Empty and
                // multi-item lists simply render the list for the user to choose from.
                if (eventTypes.size == 1) {
                    onEventTypeSelected(eventTypes.first())
                }
            }

            // The formatter comes from the view model, so every row formats its dates the same
            // way.
            SelectEventTypeContent(
                title = title,
                suggestedEventTypes = uiState.suggestedEventTypes,
                eventTypes = eventTypes,
                onEventTypeSelected = onEventTypeSelected,
                dateFormatter = viewModel.dateFormatter,
            )
        }
    }
}
