/*
 * Shows the owned tickets of an inactive event on a screen backed by
 * InactiveEventTicketsViewModel. InactiveEventTicketsScreen collects the view model's ui state and
 * loading flag. It calls load once on entry and again on pull-to-refresh, and turns the view
 * model's one-off events into snackbars. TicketGroupsContent picks what to draw from the state,
 * and TicketGroupRow lays out one ticket group as a lazy list whose content comes from
 * TicketListContent. Ticket downloads run as a DownloadTicketJob on the view model's scope.
 */
package app.ui.inactivetickets

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.OwnedTicket
import com.dallaza.android.feature.tickets.R
import tickets.sync.OwnedTicketGroup
import ui.button.ButtonProps
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import app.ui.inactivetickets.InactiveEventTicketsViewModel.Event2
import app.ui.inactivetickets.InactiveEventTicketsViewModel.UiState
import app.dateformat.DateFormatter
import app.dateformat.RelativeDateFormatter
import images.rememberImageLoader
import androidx.compose.material3.pulltorefresh.PullToRefreshBox as PullToRefresh

/**
 * Draws one ticket group in a LazyColumn, passing the event, ticket and help callbacks into
 * TicketListContent.
 */
@Composable
fun TicketGroupRow(modifier: Modifier, ticketGroup: OwnedTicketGroup, onOpenEvent: (ID) -> Unit, onDownloadTicket: (OwnedTicket) -> Unit, openHelp: (ID) -> Unit, dateFormatter: DateFormatter, eventDateFormatter: RelativeDateFormatter) {

    // The list content is remembered against all six inputs, so it is rebuilt when any of them
    // changes and reused in other recompositions.
    val argsBuilder = remember(ticketGroup, onOpenEvent, dateFormatter, eventDateFormatter, onDownloadTicket, openHelp) {
        TicketListContent(
            state = ticketGroup,
            onEventClick = onOpenEvent,
            dateFormatter = dateFormatter,
            rangeFormatter = eventDateFormatter,
            onTicketClick = onDownloadTicket,
            onEventAction = openHelp
        )
    }
    LazyColumn(
        modifier = Modifier,
        content = argsBuilder
    )
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun InactiveEventTicketsScreen(
    viewModel: InactiveEventTicketsViewModel = hiltViewModel(),
    onClose: () -> Unit,
    onOpenEvent: (ID) -> Unit,
    openHelp: (ID) -> Unit
) {
    // Both flows are collected as Compose state, so each new emission recomposes the screen.
    val state by viewModel.uiStateRef.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val dateFormatter = rememberImageLoader()
    // Keyed on dateFormatter, so the relative formatter is recreated only when that value changes.
    val eventDateFormatter = remember(dateFormatter) { RelativeDateFormatter(dateFormatter) }

    // The Unit key runs this once when the screen enters composition; later loads come from
    // pull-to-refresh or the error state's button.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    Scaffold(
        topBar = { ToolbarContent(onBackClick = onClose) },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { paddingValues ->
        val errorString = stringResource(R.string.error_general)
        val successString = stringResource(R.string.ownedticket_download_success)

        // snackbarHostState is remembered, so this collector starts once and runs while the
        // scaffold content is composed. showSnackbar suspends until the snackbar is dismissed, so
        // events are shown one after another.
        LaunchedEffect(snackbarHostState) {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is Event2.Error -> {
                        // Falls back to the generic error text when the error has no message.
                        snackbarHostState.showSnackbar(event.error.message ?: errorString)
                    }
                    is Event2.ShowTicketDownloadConfirmation -> {
                        snackbarHostState.showSnackbar(successString)
                    }
                }
            }
        }

        // The refresh indicator follows isLoading, so it stays visible for as long as the view
        // model reports loading.
        PullToRefresh(
            isRefreshing = isLoading,
            onRefresh = remember(viewModel) { { viewModel.load() } },
            modifier = Modifier
                .fillMaxHeight()
                .padding(paddingValues)
        ) {
            TicketGroupsContent(
                state = state,
                viewModel = viewModel,
                onOpenEvent = onOpenEvent,
                openHelp = openHelp,
                dateFormatter = dateFormatter,
                eventDateFormatter = eventDateFormatter
            )
        }
    }
}


@Composable
private fun TicketGroupsContent(
    state: UiState,
    viewModel: InactiveEventTicketsViewModel,
    onOpenEvent: (ID) -> Unit,
    openHelp: (ID) -> Unit,
    dateFormatter: DateFormatter,
    eventDateFormatter: RelativeDateFormatter
) {
    // An error offers a button that calls load again; a TicketGroup state whose ticketGroup is
    // null draws nothing, and so does Nothing.
    when (state) {
        is UiState.Error -> ErrorState(
            actions = ButtonActions.Primary(
                action = ButtonProps(
                    text = stringResource(R.string.dialogs_close_button),
                    onClick = remember(viewModel) { { viewModel.load() } }
                )
            ),
            modifier = Modifier.fillMaxWidth()
        )
        is UiState.TicketGroup -> state.ticketGroup?.let {
            // The download is launched on viewModelScope with the view model's io dispatcher, so
            // it is not cancelled when this composable leaves composition.
            TicketGroupRow(
                modifier = Modifier,
                ticketGroup = it,
                onOpenEvent = onOpenEvent,
                // A ticket without a download URL does nothing (TicketActionHandler's kind 0, whose other kind needs
                // the account part's HelpFragment).
                onDownloadTicket = remember(viewModel) { { ticket: OwnedTicket -> ticket.downloadUrl?.let { url -> viewModel.viewModelScope.launch(viewModel.dispatchers.io) { DownloadTicketJob(viewModel, url).run() } }; Unit } },
                openHelp = openHelp,
                dateFormatter = dateFormatter,
                eventDateFormatter = eventDateFormatter
            )
        }
        UiState.Nothing -> {}
    }
}
