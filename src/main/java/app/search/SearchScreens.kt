/*
 * Lets the user search for an event and an event type, then hands the choice to a categorization
 * view model and shows a screen for its current state. showFileSearch collects that state. While
 * it is idle, loading or completed, it keeps hostSearchFlow on screen inside a loading sheet. On
 * either error state it shows an error screen instead, and that screen's retry passes the error
 * back. hostSearchFlow runs its own navigation host: the search route stores the picked event in a
 * remembered holder before navigating, and the event-type route reads it and calls
 * onEventSelected, which starts categorize. Every exit path calls onClose with null.
 */
package app.search

import alert.InfoDialog
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import button.DialogButton
import com.dallaza.android.core.model.id.ID
import errorscreen.ErrorContent
import eventsearch.EventSearchState
import eventsearch.SearchScreen
import eventtype.EventTypeSearchScreen
import importflow.ImportViewState
import logging.Logger
import sheet.LoadingSheet
import ticketlist.TicketListMode
import ticketlist.TicketListScreen

@Composable
fun showFileSearch(
    fileID: ID,
    selectedTicketCount: Int,
    searchFlowFactory: ImportViewState,
    onClose: (validFileID: Int?) -> Unit,
    categorizationViewModel: TicketCategorizationViewModel = hiltViewModel(),
    logger: Logger,
) {
    // Collecting the flow here recomposes on each new state, so the when always branches on the
    // latest value.
    when (val state = categorizationViewModel.state.collectAsState().value) {
        is TicketCategorizationViewModel.State.Completed,
        is TicketCategorizationViewModel.State.Loading,
        is TicketCategorizationViewModel.State.Idle -> {
            // Completed still draws the search flow underneath; the dialog sits on top, and both
            // its button and its dismissal close with null.
            if (state is TicketCategorizationViewModel.State.Completed) {
                val title = stringResource(2132019989)
                val buttonText = stringResource(2132017405)
                InfoDialog(
                    title = title,
                    button = DialogButton(text = buttonText, onClick = { onClose(null) }),
                    onDismissRequest = { onClose(null) },
                )
            }
            // The search flow stays on screen; the sheet only reflects whether categorization is running
            val isLoading = remember(state) {
                // Keyed on state, so the holder is rebuilt whenever the state object changes:
                // Loading gives true, while Idle and Completed give false.
                mutableStateOf(state is TicketCategorizationViewModel.State.Loading)
            }
            LoadingSheet(Modifier.fillMaxSize(), isLoading.value, {}) {
                // fileID arrives in hostSearchFlow as eventID, which only reaches the ticket list
                // route; categorize receives fileID directly with the chosen event and event type.
                hostSearchFlow(
                    fileID,
                    selectedTicketCount,
                    searchFlowFactory,
                    onEventSelected = { eventId, eventTypeId ->
                        categorizationViewModel.categorize(fileID, eventId, eventTypeId)
                    },
                    onBack = { onClose(null) },
                    logger = logger,
                )
            }
        }

        is TicketCategorizationViewModel.State.Error -> {
            // Retry passes fileID and this Error state to the view model; close exits with null.
            ErrorContent(
                stringResource(2132017440),
                { categorizationViewModel.retry(fileID, state) },
                { onClose(null) },
            )
        }

        is TicketCategorizationViewModel.State.SubmitError -> {
            // Handled like Error, with the SubmitError state passed to retry.
            ErrorContent(
                stringResource(2132017440),
                { categorizationViewModel.retry(fileID, state) },
                { onClose(null) },
            )
        }
    }
}

@Composable
fun hostSearchFlow(
    eventID: ID?,
    selectedTicketCount: Int,
    searchFlowFactory: ImportViewState,
    onEventSelected: (id: ID, eventTypeId: ID?) -> Unit,
    onBack: () -> Unit,
    logger: Logger,
) {
    // The controller is remembered, so its back stack survives recomposition of this flow.
    val navController = rememberNavController()

    // The holder sits outside the NavHost, so the value written by the search route can still be
    // read once the event-type route composes.
    val stateFlow = remember { mutableStateOf<EventSearchState.EventTypeState?>(null) }

    NavHost(
        navController = navController,
        startDestination = SearchDestination.SearchRoute.baseRoute,
    ) {
        composable(SearchDestination.SearchRoute.baseRoute) {
            SearchScreen(
                factory = searchFlowFactory,
                onEventSelected = { eventTypeState ->
                    stateFlow.value = eventTypeState
                    navController.navigate(SearchDestination.EventTypeRoute.baseRoute)
                },
                onClose = {
                    if (!navController.popBackStack()) {
                        // This runs only when popBackStack reports that nothing was popped, so the
                        // caller's onBack then ends the whole flow.
                        onBack()
                    }
                },
            )
        }

        composable(SearchDestination.EventTypeRoute.baseRoute) {
            val state = stateFlow.value
            // With no stored event, for example if this route is reached before the search route
            // sets one, nothing is drawn.
            if (state != null) {
                val text = stringResource(R.string.S_ANDROID_EVENTS_EVENT_TYPE_SELECTOR_TITLE)
                // Picking a type forwards the stored event id plus that type's id; both close and
                // back just pop this route.
                EventTypeSearchScreen(
                    eventId = state.eventId,
                    onEventTypeSelected = { selectedEventType -> onEventSelected(state.eventId, selectedEventType.id) },
                    onClose = { navController.popBackStack() },
                    title = text,
                    onBack = { navController.popBackStack() },
                )
            }
        }

        composable(SearchDestination.TicketListRoute.baseRoute) {
            // Lists tickets in event mode, built from selectedTicketCount and eventID; back pops
            // this route.
            TicketListScreen(
                TicketListMode.Event(selectedTicketCount, eventID),
                onBack = { navController.popBackStack() },
                logger = logger,
            )
        }
    }
}
