/*
 * Maps each view-model state to UI. Blocked selling, errors and drafts in progress show dialogs,
 * while closed-loop info, no active draft and loading each trigger a one-shot callback. Callers
 * supply every action as a lambda, so this composable holds no state of its own beyond the
 * collected view state.
 */
package app.sell.entrypoint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.sell.entrypoint.SellEntryPointViewModel.SellEntryPointViewState
import app.ui.dialog.showAlertDialog
import app.tickets.root.TicketsTextDialog as SingleActionDialog
import com.dallaza.android.core.model.event.ClosedLoopInformation
import ui.button.ButtonProps

@Composable
fun SellEntryPointDialog(
    viewModel: SellEntryPointViewModel,
    onOpenSell: () -> Unit,
    onDismiss: () -> Unit,
    onContactSupport: () -> Unit,
    onClosedLoopInfo: (ClosedLoopInformation) -> Unit,
) {
    // collectAsState recomposes on each new state, and the exhaustive when picks exactly one
    // branch per state.
    val viewState = viewModel.state.collectAsState().value
    when (viewState) {
        // Nothing is drawn while the view model is still in its initial state.
        SellEntryPointViewState.Initial -> Unit
        is SellEntryPointViewState.SellBlocked -> {
            val title = stringResource(R.string.sell_entry_point_dialog_title)
            // The blocked-selling body is formatted with the event's title.
            val body = stringResource(R.string.sell_entry_point_dialog_body, viewState.event.title)
            val actionText = stringResource(R.string.event_type_card_content_button_text)
            val onAction = remember(onContactSupport) { { onContactSupport() } }
            showAlertDialog(
                title,
                body,
                entries = listOf(ButtonProps(text = actionText, onClick = onAction)),
                cancelButton = ButtonProps(text = stringResource(R.string.button_ok), onClick = onDismiss),
                onDismiss = onDismiss,
            )
        }
        is SellEntryPointViewState.ClosedLoop -> LaunchedEffect(Unit) { onClosedLoopInfo(viewState.info) }
        is SellEntryPointViewState.Error -> {
            val title = stringResource(R.string.sell_entry_point_dialog_title_2)
            val body = stringResource(R.string.sell_entry_point_dialog_body_2)
            val actionText = stringResource(R.string.sell_entry_point_dialog_action_text)
            // The action button resets the current draft through the view model; the dialog stays
            // until the state changes.
            val onAction = remember(viewModel) { { viewModel.resetCurrentDraft() } }
            showAlertDialog(
                title,
                body,
                entries = listOf(ButtonProps(text = actionText, onClick = onAction)),
                cancelButton = ButtonProps(text = stringResource(R.string.button_cancel), onClick = onDismiss),
                onDismiss = onDismiss,
            )
        }
        // No draft means the sell screen opens straight away, and openSellScreen then dismisses
        // this fragment.
        SellEntryPointViewState.NoActiveDraft -> LaunchedEffect(Unit) { onOpenSell() }
        is SellEntryPointViewState.DraftInProgress -> {
            val title = stringResource(R.string.generic_error_title)
            val body = stringResource(R.string.generic_error_message)
            val actionText = stringResource(R.string.button_ok)
            val onAction = remember(onDismiss) { { onDismiss() } }
            val button = ButtonProps(text = actionText, onClick = onAction)
            val onDialogDismiss = remember(onDismiss) { { onDismiss() } }
            // Both the OK button and an outside dismiss call onDismiss.
            SingleActionDialog(title, body, button, onDialogDismiss)
        }
        // Reaching Loading closes the dialog rather than drawing progress.
        SellEntryPointViewState.Loading -> LaunchedEffect(Unit) { onDismiss() }
    }
}
