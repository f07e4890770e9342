/*
 * Assembles the transfer-instructions screen. TicketTransferStatusScreen stacks the copy-email
 * step and the polling step in a LazyColumn and derives the polling step's inProgress flag from
 * the status. TicketTransferScreen builds a Scaffold with the toolbar, a snackbar host and the
 * instructions content. The host and the content share one SnackbarHostState, so messages raised
 * by the content appear in that host.
 */
package app.event.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.SnackbarSamples
import sell.flow.transferfirst.TicketTransferStatus
import sell.flow.transferfirst.TransferFirstInstructionsViewModel

@Composable
internal fun TicketTransferStatusScreen(
    email: String,
    onCopyEmail: () -> Unit,
    ticketTransferStatus: TicketTransferStatus,
    onCancelPolling: () -> Unit,
    onMarkTicketAsTransferred: () -> Unit
) {
    // Two fixed items, step 3 then step 4; each item block supplies the LazyItemScope that both
    // extension composables require.
    LazyColumn(
        content = {
            item {
                CopyEmailItem(
                    email = email,
                    onCopyEmail = onCopyEmail
                )
            }

            item {
                PollingStatusItem(
                    inProgress =
                        ticketTransferStatus == TicketTransferStatus.TicketPollingStarted ||
                            ticketTransferStatus == TicketTransferStatus.TicketPollingHalfTimeoutElapsed,
                    status = ticketTransferStatus,
                    onCancelPolling = onCancelPolling,
                    onMarkTicketAsTransferred = onMarkTicketAsTransferred
                )
            }
        }
    )
}

@Composable
internal fun TicketTransferScreen(
    dorsaVelModel: TransferFirstInstructionsViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit,
    copyEmailAddressToClipboard: (String) -> Unit,
    onNextStep: (String) -> Unit,
    onHelp: () -> Unit
) {
    // remember keeps one SnackbarHostState across recompositions; a fresh one each time would lose
    // any snackbar being shown.
    val scaffoldState = remember { SnackbarHostState() }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            ToolbarContent(
                onNavigateBack = onNavigateBack,
                onHelp = onHelp
            )
        },
        snackbarHost = { SnackbarSamples.snackbarHost(scaffoldState) },
        content = {
            TransferFirstInstructionsContent(
                scaffoldState = scaffoldState,
                dorsaVelModel = dorsaVelModel,
                onCopyEmailAddressToClipboard = copyEmailAddressToClipboard,
                onNextStep = onNextStep
            )
        }
    )
}
