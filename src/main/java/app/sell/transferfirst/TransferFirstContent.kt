/*
 * Draws the transfer-first tickets screen inside the scaffold's inner padding, with an error
 * dialog shown while a remembered flag is true. The ticket list and the enabled state come from
 * the passed uiState. Continue launches the view model's continueRequested on its viewModelScope
 * with the main dispatcher.
 */
package app.sell.transferfirst

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.tickets.root.TicketsTextDialog
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch
import ui.button.ButtonProps

internal class TransferFirstContent(
    val viewModel: TransferFirstTicketsViewModel,
    val uiState: TransferFirstTicketsViewModel.UiState,
    val onBack: () -> Unit,
    private val onDeleteTicket: (ID) -> Unit,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // remember keeps the flag across recompositions; it starts false, so the dialog stays
        // hidden until the delete callback acts on it.
        val showDialog = remember { mutableStateOf(value = false) }
        if (showDialog.value) {
            TicketsTextDialog(title = stringResource(id = sell.uiactions.R.string.OPEN_TICKET_FLOW_TRAVEL_RESERVATION_ERROR_DIALOG_TITLE), text = stringResource(id = sell.uiactions.R.string.OPEN_TICKET_FLOW_TRAVEL_RESERVATION_ERROR_DIALOG_BODY), buttonProps = ButtonProps(text = stringResource(id = sell.uiactions.R.string.OPEN_TICKET_FLOW_TRAVEL_RESERVATION_ERROR_DIALOG_ACTION_CONFIRM), onClick = ResetLoadingAction(showDialog, viewModel)::invoke), onDismiss = {
                showDialog.value = false
                Unit
            })
        }
        val columnModifier = Modifier.padding(innerPadding)
        // The screen redraws only when a new uiState is passed in, since it reads the fields of
        // this snapshot.
        TransferFirstTicketsScreen(modifier = columnModifier, tickets = this.uiState.tickets, enabled = this.uiState.canContinue, loading = this.uiState.requiresSeatingInfo, onGetHelp = this.onBack, onContinue = {
            viewModel.viewModelScope.launch(viewModel.eventTracker.main) {
                // Any resulting NextStep event is received through eventFlow, not through this
                // callback.
                viewModel.continueRequested()
            }
            Unit
        }, onAddSeatingDetails = this.onDeleteTicket, onDelete = SetLoadingAction(showDialog, 0)::invoke)
    }

}
