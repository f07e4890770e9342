/*
 * Shows one ticket as a PDF page, loading it through ViewTicketViewModel from whichever
 * TicketSource is passed. A LaunchedEffect keyed on a retry counter starts the load on first
 * composition and again each time the error button bumps the counter. The view model then
 * publishes Loading, followed by Ticket or Error, into uiState. The Scaffold body collects uiState
 * and renders a spinner, the PDF viewer or an error with a retry action.
 */
package app.categorize.ticketview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.logging.Logger2
import app.dialog.showCloseAppBar
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import ui.button.ButtonProps
import ui.compose.util.TicketPDFViewer

@Composable
fun ViewTicket(
    source: TicketSource,
    onClose: () -> Unit,
    viewModel: ViewTicketViewModel = hiltViewModel(),
    logger: Logger2
) {

    // Bumped by the retry button to load the ticket again
    val increment = remember { mutableIntStateOf(0) }
    // Only the counter keys this effect, so a new source on its own does not restart the load.
    // Each retry calls the same load method again.
    LaunchedEffect(increment.intValue) {
        when (source) {
            is TicketSource.FromFile -> viewModel.loadFromFile(
                source.fileID,
                source.ticketIndex
            )

            is TicketSource.FromTicket -> viewModel.loadFromTicket(
                source.ticketID,
            )
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            showCloseAppBar(title = "", onClose = onClose)
        }
    ) { padding ->
        val state by viewModel.uiState.collectAsState()

        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(), contentAlignment = Alignment.Center
        ) {
            // Binding the delegated state to a local val lets the Ticket branch smart-cast and
            // read ticketFileName.
            when (val state1 = state) {
                is ViewTicketViewModel.ViewState.Loading -> CircularProgressIndicator()
                is ViewTicketViewModel.ViewState.Ticket -> {
                    // Page index 0 is passed, so the viewer is asked for the first page.
                    TicketPDFViewer(fileName = state1.ticketFileName, pageNumber = 0, logger = logger)
                }

                // Error is a data object, so it matches by equality without is. Its button
                // increments the counter that keys the effect above.
                ViewTicketViewModel.ViewState.Error -> ErrorState(
                    modifier = Modifier.fillMaxSize(),
                    title = stringResource(2132017787),
                    actions = ButtonActions.Primary(
                        ButtonProps(
                            text = stringResource(2132017413),
                            onClick = { increment.intValue++ }
                        )
                    )
                )
            }


        }

    }


}
