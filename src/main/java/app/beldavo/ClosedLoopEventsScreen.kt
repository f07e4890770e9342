/*
 * Shows the closed-loop ticket entries that have an event as a list, plus a separate entry point
 * for those that don't. ClosedLoopEventsScreen collects the view model's event list state and
 * passes its events and the navigation callbacks to ClosedLoopEventsContent, which lays them out.
 * The content splits the list by whether each entry's event is null. It renders one row per entry
 * with an event, and adds the unsolved-tickets block only when at least one entry lacks one.
 */
package app.beldavo

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.SnackbarHost
import app.dialog.ScreenScaffold
import app.eventdetail.TextRow
import app.eventdetail.divider
import app.media2.UnsolvedTicketsMediaComponent
import valmevex.viewmodels.BeldaVoViewModel
import beldavo.DorsaVelStartAction
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicketsForEvent

/**
 * Links the view model to the content. navigateUp is passed on as a plain () -> Unit, so
 * DorsaVelStartAction must be assignable to that function type.
 */
@Composable
fun ClosedLoopEventsScreen(
    viewModel: BeldaVoViewModel,
    openEvent: (ID) -> Unit,
    openUnsellableTickets: () -> Unit,
    navigateUp: DorsaVelStartAction,
) {
    // collectAsState makes this composable recompose on each new emission, so state.events is read
    // fresh every time.
    val state by viewModel.eventListState.collectAsState()
    ClosedLoopEventsContent(
        events = state.events,
        openEvent = openEvent,
        openUnsellableTickets = openUnsellableTickets,
        navigateUp = navigateUp
    )
}

/**
 * Stateless layer that takes an already collected list and plain callbacks, so it can be composed
 * without a view model.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
internal fun ClosedLoopEventsContent(
    events: List<ClosedLoopTicketsForEvent>,
    openEvent: (ID) -> Unit,
    openUnsellableTickets: () -> Unit,
    navigateUp: () -> Unit,
) {
    // Remembered so the same host state survives recompositions; it is only handed to the
    // SnackbarHost below.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        topBar = {
            ScreenScaffold.screen(
                title = stringResource(R.string.closed_loop_events_list_screen_title),
                onBack = navigateUp
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { innerPadding ->
        // Tickets without an event are only reachable through the unsolved tickets row
        val (eventsWithoutEvent, eventsWithEvent) = events.partition { it.event == null }
        // partition puts matching entries first. For example, three entries with one null event
        // give one entry without an event and two with one.
        LazyColumn(modifier = Modifier.padding(innerPadding)) {
            item {
                TicketsLoading()
            }

            item {
                TicketsHeader(title = stringResource(id = R.string.closed_loop_events_list_screen_title))
            }

            item {
                TicketsEmpty()
            }

            // Builds one lazy item per entry that has an event. Each item constructs a
            // ClosedLoopEventItem over the same list and renders the entry at its index.
            items(eventsWithEvent.size) { index ->
                ClosedLoopEventItem(
                    events = eventsWithEvent,
                    onEventClick = openEvent,
                    allItems = eventsWithEvent,
                ).Content(index)
            }

            // With no event-less entries, this screen offers no route to openUnsellableTickets.
            if (eventsWithoutEvent.isNotEmpty()) {
                item {
                    UnsolvedTicketsMediaComponent()

                    divider()

                    TextRow(
                        title = stringResource(R.string.closed_loop_events_list_screen_unsolved_tickets),
                        onClick = openUnsellableTickets
                    )

                    divider()
                }
            }
        }
    }
}
