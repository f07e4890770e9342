/*
 * Draws the transfer-first instructions screen and connects its view model to it. One nullable
 * error string, held in Compose state, is shared by several parts: polling errors, timeouts and
 * failed saves write to it, and a launched effect shows it as a snackbar and then clears it. The
 * view model's state supplies the email and status, which are passed with the callbacks to
 * TicketTransferStatusScreen.
 */
package app.event.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import userreport.DatePickAction
import app.sell.steps.DorsaVelStep
import sell.flow.transferfirst.TransferFirstInstructionsViewModel
import ui.compose.util.CollectSideEffects

class TransferFirstInstructionsContent(
    private val submitter: SnackbarHostState,
    private val viewModel: TransferFirstInstructionsViewModel,
    private val onOpenTicket: (DorsaVelStep) -> Unit,
    private val onTextChanged: (String?) -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // remember keeps the same MutableState across recompositions, so ErrorStateSetter,
        // SaveActionInvoker and the snackbar effect all use one instance.
        val errorState = remember { mutableStateOf<String?>(null) }
        val errorMessage = errorState.value
        val showError = remember { TransferFirstSubmitEffect(errorState, submitter) }
        // The effect is keyed on the message, so it restarts when a new message arrives. After the
        // effect clears the state, the key becomes null and the restarted effect has nothing to
        // show.
        LaunchedEffect(errorMessage, showError)
        Box(modifier = Modifier.then(Modifier.fillMaxSize(1.0f)).then(Modifier.padding(paddingValues)), contentAlignment = Alignment.TopStart) {
            val saveErrorMessage = stringResource(2132017747)
            val fallbackMessage = stringResource(2132017787)
            val genericMessage = stringResource(2132020081)
            val state = viewModel.state.collectAsState().value
            val events = viewModel.transferFlow
            // The setter is rebuilt only when the callback or one of the two message texts
            // changes, so it always holds the current texts.
            val onEvent = remember(onOpenTicket, fallbackMessage, genericMessage) {
                ErrorStateSetter(onOpenTicket, fallbackMessage, genericMessage, errorState)
            }
            // Polling events from transferFlow reach the setter as side effects rather than as
            // state.
            CollectSideEffects(events, null, onEvent)
            var emailAddress = state.emailAddress
            // A missing email is shown as an empty string.
            if (emailAddress == null) {
                emailAddress = ""
            }
            // The action is keyed on state, so a new state gives a new invoker that sees it.
            val onSave = remember(state, viewModel, onTextChanged, saveErrorMessage) {
                SaveActionInvoker(state, viewModel, onTextChanged, saveErrorMessage, errorState)
            }
            val status = state.status
            val datePickAction = remember(viewModel) {
                DatePickAction(viewModel, 1)
            }
            val startPollingAction = remember(viewModel) {
                ScreenAction(viewModel, 0)
            }
            TicketTransferStatusScreen(emailAddress, onSave, status, datePickAction, startPollingAction)
        }
    }
}
