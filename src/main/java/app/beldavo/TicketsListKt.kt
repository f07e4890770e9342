/*
 * Shows the ticket selection screen: TicketsListScreen collects the view model's state and passes
 * it to TicketsList, with view model calls as the callbacks. TicketsList shows a warning dialog, a
 * snackbar for errors, and either a progress screen or the ticket list with a continue button.
 * Continue calls createDraft, and once the state reports draftWasCreated the screen calls
 * sellIntentLauncher.
 */
package app.beldavo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.ScreenScaffold
import androidx.compose.material3.SnackbarHost
import app.tickets.root.TicketsTextDialog
import valmevex.viewmodels.TicketsListViewModel
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicket
import ui.button.BigButtonWithOptions
import ui.button.ButtonProps
import ui.button.ButtonVariant

@Composable
internal fun TicketsList(
    state: TicketsListViewModel.State,
    onContinueClicked: () -> Unit,
    onSelectTicket: (Pair<ClosedLoopTicket, Boolean>) -> Unit,
    eventClickHandler: () -> Unit,
    navigationIcon: () -> Unit
) {
    // Starts true and is set false by the OK button or by dismissing. After that the dialog stays
    // hidden even while the state still flags multiple event types. Because it uses plain
    // remember, it resets to true if this composable leaves the composition.
    var showDialog by remember { mutableStateOf(true) }

    val snackbarHostState = remember { SnackbarHostState() }

    if (state.showMultipleEventTypesDialog && showDialog) {
        TicketsTextDialog(
            title = stringResource(R.string.sell_tickets_list_warning_snackbar_title),
            text = stringResource(R.string.sell_tickets_list_warning_snackbar_message),
            buttonProps = ButtonProps(
                text = stringResource(R.string.general_ok_button_title), onClick = { showDialog = false }
            ),
            onDismiss = { showDialog = false },
        )
    }

    state.error?.let { exception ->
        val fallbackMessage = stringResource(R.string.ClosedLoop_errors_internal_server_error)
        // Keyed on the remembered host, so the snackbar shows once when error becomes non-null. A
        // different error arriving while error stays non-null does not relaunch it, but error
        // going null and then non-null again does.
        LaunchedEffect(snackbarHostState) {
            snackbarHostState.showSnackbar(
                exception.message
                    ?: fallbackMessage
            )
        }
    }

    // Resolved here because stringResource needs a composable context, and the LazyColumn content
    // builder does not provide one.
    val header = stringResource(R.string.event_card_free_ticket_label)

    Scaffold(
        topBar = {
            ScreenScaffold.screen(
                title = stringResource(R.string.sell_screen_tickets_selection_title),
                onBack = navigationIcon
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        ) {
            if (state.loading) {
                ProgressIndicatorScreen()
            } else {
                // weight(1f) gives the list the height left after the button is measured, which
                // keeps the button below the list.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    content = EventListBuilder(
                        state.event,
                        state.ticketGroups,
                        header,
                        eventClickHandler,
                        onSelectTicket
                    )
                )
                BigButtonWithOptions(
                    modifier = Modifier.padding(16.dp),
                    state = state.buttonState,
                    variant = ButtonVariant.Primary,
                    text = stringResource(R.string.sell_tickets_list_continue_button),
                    onClick = onContinueClicked
                )
            }
        }
    }
}

@Composable
fun TicketsListScreen(
    viewModel: TicketsListViewModel = hiltViewModel(),
    sellIntentLauncher: () -> Unit,
    navigationIcon: () -> Unit,
    eventClickHandler: () -> Unit
) {
    val state by viewModel.uiState.collectAsState()
    // LaunchedEffect(Unit) calls sellIntentLauncher once each time the flag turns true and enters
    // composition, not on every recomposition while the flag stays true.
    if (state.draftWasCreated) {
        LaunchedEffect(Unit) {
            sellIntentLauncher()
        }
    }

    // onSelectTicket splits the pair into the ticket and its Boolean, which selectTicket takes as
    // two arguments.
    TicketsList(
        state = state,
        onContinueClicked = viewModel::createDraft,
        onSelectTicket = { viewModel.selectTicket(it.first, it.second) },
        navigationIcon = navigationIcon,
        eventClickHandler = eventClickHandler
    )
}
