/*
 * Draws the payment screen from the view model's state: a loading view with a cancel button, a
 * success view or an error card, plus a confirmation dialog that guards leaving while payment is
 * in progress. PaymentScreen reads the state twice, once as Compose state for drawing and back
 * handling, and once in a long-lived effect that navigates on the first success and shows a
 * snackbar on failure. The local flags showCancelDialog and isFinishing are shared by that effect,
 * the back handler and the views.
 */
package checkout.payment

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.ui.dialog.AppAlertDialog
import app.ui.rememberUrlLauncher
import app.ui.status.ButtonActions
import app.ui.status.ErrorStateView
import app.ui.status.StatusView
import app.ui.status.Visual
import app.ui.theme.AppTheme
import com.dallaza.android.core.model.checkout.PaymentCompletedScreen
import com.dallaza.android.feature.checkout.R
import ui.button.ButtonProps
import ui.button.ButtonSemantic
import ui.button.ButtonState
import ui.button.ButtonVariant

/**
 * Only the confirm button is shown because showCancel is false; onDismiss is passed as the cancel
 * callback, so how dismissal is reported depends on AppAlertDialog.
 */
@Composable
fun ConfirmationDialog(visible: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AppAlertDialog(
        confirmText = stringResource(R.string.checkout_payment___back),
        message = stringResource(R.string.checkout_payment___are_you_sure),
        onConfirm = onConfirm,
        confirmCta = stringResource(R.string.checkout_payment___affirmative),
        onCancel = onDismiss,
        cancelCta = stringResource(R.string.payment_failure__cancel_button),
        showCancel = false,
        showDialog = visible
    )
}

/**
 * Error card with a single primary button; PaymentScreen passes onClose, so pressing it leaves the
 * screen.
 */
@Composable
fun MessageCard(message: String, onAction: () -> Unit) {
    ErrorStateView(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(R.string.checkout_payment___error),
        message = message,
        buttons = ButtonActions.Primary(
            ButtonProps(
                text = stringResource(R.string.payment_failure__button_text),
                onClick = onAction
            )
        )
    )
}

/**
 * Loading view whose one button runs onClick; PaymentScreen uses it to open the cancel dialog
 * rather than leave at once.
 */
@Composable
fun ActionButton(onClick: () -> Unit) {
    StatusView(
        modifier = Modifier.fillMaxWidth(),
        visual = Visual.Loading,
        title = stringResource(R.string.checkout_payment___placing_order),
        buttons = ButtonActions.Primary(
            ButtonProps(
                semantic = ButtonSemantic.Default,
                state = ButtonState.Enabled,
                variant = ButtonVariant.Primary,
                text = stringResource(R.string.checkout_payment___cancel),
                onClick = onClick
            )
        )
    )
}

/**
 * The selected flag picks the title and message strings and decides whether the secondary button
 * appears; when it is false, buttons is null and no button is drawn.
 */
@Composable
fun ChoiceButtons(selected: Boolean, onClick: () -> Unit) {
    StatusView(
        modifier = Modifier.fillMaxWidth(),
        visual = Visual.Empty,
        title = if (selected) stringResource(R.string.checkout_payment__success_message_for_selected_users) else stringResource(R.string.payment_success_message_for_default_users),
        message = if (selected) stringResource(R.string.checkout_payment___loading_message_for_selected_users) else stringResource(R.string.checkout_payment___loading_message_for_default_users),
        buttons = if (selected) ButtonActions.Secondary(
            ButtonProps(
                semantic = ButtonSemantic.Default,
                state = ButtonState.Enabled,
                variant = ButtonVariant.Secondary,
                text = stringResource(R.string.payment_status__view_tickets),
                onClick = onClick
            )
        ) else null
    )
}

@Composable
fun PaymentScreen(
    viewModel: PaymentViewModel = hiltViewModel(),
    onPaymentCompleted: (PaymentCompletedScreen) -> Unit,
    onOpenUrl: (String) -> Unit,
    onShowTickets: (Boolean) -> Unit,
    onClose: () -> Unit,
    onNavigateUp: () -> Unit,
    onOpenLink: (String) -> Unit,
    onRetry: () -> Unit,
    onEventClick: (String, String) -> Unit,
    onShowError: (String?) -> Unit,
    onDone: () -> Unit
) {
    val urlLauncher = rememberUrlLauncher()
    val snackbarHostState = remember { SnackbarHostState() }
    val showCancelDialog = remember { mutableStateOf(false) }
    // Set on the first handled success, so later Success values never trigger navigation a second
    // time.
    val isFinishing = remember { mutableStateOf(false) }
    val state = viewModel.state.collectAsState()
    val isLoading = state.value is PaymentState.Loading || state.value is PaymentState.LongLoading
    val paymentDetails = viewModel.paymentDetails.collectAsState()
    // Resolved here because stringResource is composable and cannot be called inside the coroutine
    // that shows the snackbar.
    val errorMessage = stringResource(2132017787)

    // Calls onResume each time the screen reaches the resumed state, the first time included;
    // nothing is undone on pause.
    LifecycleResumeEffect(Unit) {
        viewModel.onResume()
        onPauseOrDispose { }
    }

    LaunchedEffect(Unit) {
        // The state is a StateFlow, so this loop sees the current value first; while showSnackbar
        // suspends until the snackbar is dismissed, newer values wait and intermediate ones may be
        // skipped.
        viewModel.state.collect { paymentState ->
            if (paymentState is PaymentState.Success && !isFinishing.value) {
                isFinishing.value = true
                // Hides the cancel dialog so it does not stay open while the screen navigates
                // away.
                showCancelDialog.value = false
                val completedScreen = paymentState.paymentCompletedScreen
                // A completed screen takes priority over tickets, e.g. Success(containsTickets =
                // true, containsTalriTro = false, paymentCompletedScreen = null) calls
                // onShowTickets(false).
                when {
                    completedScreen != null -> onPaymentCompleted(completedScreen)
                    paymentState.containsTickets -> onShowTickets(paymentState.containsTalriTro)
                    else -> onClose()
                }
            } else if (paymentState is PaymentState.Failure) {
                snackbarHostState.showSnackbar(errorMessage)
            }
        }
    }

    // While the payment is still loading, going back asks for confirmation first
    BackHandler {
        // The state is read at press time: back while loading opens the dialog, and back in any
        // other state closes the screen directly.
        if (state.value is PaymentState.Loading || state.value is PaymentState.LongLoading) {
            showCancelDialog.value = true
        } else {
            onClose()
        }
    }

    AppTheme {
        Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { _ ->
            if (isLoading) {
                ActionButton(onClick = { showCancelDialog.value = true })
            } else when (val current = state.value) {
                is PaymentState.Success -> ChoiceButtons(current.containsTickets, onDone)
                is PaymentState.Failure -> MessageCard(current.message.orEmpty(), onClose)
                else -> Unit
            }
        }
        // Confirming calls onClose even though the payment may still be in progress.
        ConfirmationDialog(
            visible = showCancelDialog.value,
            onConfirm = onClose,
            onDismiss = { showCancelDialog.value = false }
        )
    }
}
