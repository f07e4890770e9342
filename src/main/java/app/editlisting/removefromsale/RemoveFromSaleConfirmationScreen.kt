/*
 * Shows a confirmation alert for taking a listing off sale, driven by the view model's ui state
 * and its one-off effects. Effects are collected for as long as the screen is in composition:
 * success calls onRemoved and failure calls onError with the cause. While the state is Removing,
 * the destructive button shows loading, cancel is disabled and the dialog is not cancelable.
 * Pressing confirm runs TicketLoadAction with the view model.
 */
package app.editlisting.removefromsale

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import ui.button.ButtonProps
import ui.button.ButtonSemantic
import ui.button.ButtonState
import app.ui.dialog.showAlertDialog

@Composable
fun RemoveFromSaleConfirmationScreen(
    onRemoved: () -> Unit,
    onDismiss: () -> Unit,
    onError: (Throwable) -> Unit,
    viewModel: app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on Unit, so collection starts once and is not restarted by recomposition. It ends when
    // the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.effects.collect { effect ->
            when (effect) {
                app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel.RemovalResult.RemovalSucceeded -> onRemoved()
                is app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel.RemovalResult.RemovalFailed -> onError(effect.cause)
            }
        }
    }

    // Only Removing counts as busy. Idle enables both buttons and makes the dialog cancelable
    // again.
    val isRemoving = uiState == app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel.RemovalUiState.Removing

    showAlertDialog(
        title = stringResource(R.string.remove_from_sale_confirmation_screen_title),
        text = stringResource(R.string.remove_from_sale_confirmation_screen_message),
        entries = listOf(ButtonProps(
            semantic = ButtonSemantic.Destructive,
            state = if (isRemoving) ButtonState.Loading else ButtonState.Enabled,
            text = stringResource(R.string.cart_components_text),
            onClick = TicketLoadAction(viewModel),
        )),
        cancelButton = ButtonProps(
            state = if (isRemoving) ButtonState.Disabled else ButtonState.Enabled,
            text = stringResource(R.string.button_cancel),
            onClick = onDismiss,
        ),
        onDismiss = onDismiss,
        cancelable = !isRemoving,
    )
}
