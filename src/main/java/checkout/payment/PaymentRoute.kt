/*
 * Renders a payment from two sources in the view model: the paymentState flow picks the body and
 * what the back press does, and eventsFlow carries one-off results that open links, show snackbars
 * or return to the cart. A local flag decides whether the cancel confirmation is drawn. The back
 * handler sets it, and either dialog button or a dismissal clears it. Confirming calls
 * cancelPayment, whose outcome comes back later through eventsFlow as CancelPaymentSucceeded or
 * CancelPaymentFailed. One snackbar host state is shared by the event collector and the Scaffold
 * that displays it.
 */
package checkout.payment

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.feature.checkout.R

/**
 * The payment route ("payment/{hash}"): follows the payment's status (PaymentViewModel.paymentState).
 * A running payment can be left only through the cancel confirmation; a failed one can be retried
 * or left back to the cart; a finished one leads to the tickets, the app root or the completion
 * screen's call to action.
 */
@Composable
internal fun PaymentRoute(
    viewModel: PaymentViewModel,
    onGoBackToCart: () -> Unit,
    onNavigateToAppRoot: () -> Unit,
    onNavigateToTickets: () -> Unit,
    onOpenExternalLink: (String, Boolean) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val paymentState by viewModel.paymentState.collectAsState()
    val showLeaveDialog = remember { mutableStateOf(false) }
    // Resolved during composition because stringResource can't be called from the collector's
    // coroutine; it is the fallback text for both failure events.
    val defaultError = stringResource(R.string.checkout_payment___error)
    // Keyed on the view model, so the collector starts once and is cancelled when the route leaves
    // composition. showSnackbar suspends until its snackbar goes away, so any events behind a
    // snackbar wait their turn.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is PaymentActionResult.LaunchExternalRedirect -> onOpenExternalLink(event.url, true)
                is PaymentActionResult.RestartPaymentSucceeded -> event.redirectUrl?.let { onOpenExternalLink(it, true) }
                is PaymentActionResult.RestartPaymentFailed -> snackbarHostState.showSnackbar(event.message ?: defaultError)
                PaymentActionResult.CancelPaymentSucceeded -> onGoBackToCart()
                PaymentActionResult.CancelPaymentFailed -> snackbarHostState.showSnackbar(defaultError)
                is PaymentActionResult.EmptyResult -> Unit
            }
        }
    }
    // Both loading states count as a running payment. It is recomputed on each recomposition, so
    // the back handler sees the latest state.
    val inProgress = paymentState == PaymentState.Loading || paymentState == PaymentState.LongLoading
    // Leaving a running payment asks first; leaving a failed one goes back to the cart.
    BackHandler {
        // Checked in order: a running payment opens the dialog, a failure goes to the cart, and
        // anything else, such as a success, goes to the app root.
        when {
            inProgress -> showLeaveDialog.value = true
            paymentState is PaymentState.Failure -> onGoBackToCart()
            else -> onNavigateToAppRoot()
        }
    }
    if (showLeaveDialog.value) {
        // Confirming closes the dialog before calling cancelPayment. The route leaves only when
        // the success event arrives; a failure keeps the user here and shows a snackbar.
        AlertDialog(
            onDismissRequest = { showLeaveDialog.value = false },
            title = { Text(stringResource(R.string.checkout_payment___are_you_sure)) },
            confirmButton = {
                TextButton(onClick = { showLeaveDialog.value = false; viewModel.cancelPayment() }) {
                    Text(stringResource(R.string.checkout_payment___affirmative))
                }
            },
            dismissButton = {
                TextButton(onClick = { showLeaveDialog.value = false }) { Text(stringResource(R.string.checkout_payment___cancel)) }
            },
        )
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Copied to a local value because a delegated property can't be smart cast to the
            // Failure or Success subtype.
            when (val state = paymentState) {
                PaymentState.Loading, PaymentState.LongLoading -> Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator()
                    Text(stringResource(R.string.checkout_payment___placing_order))
                }
                is PaymentState.Failure -> PaymentMessage(state.message.orEmpty()) {
                    Button(onClick = { viewModel.retryPayment() }) { Text(stringResource(R.string.button_retry)) }
                    TextButton(onClick = onGoBackToCart) { Text(stringResource(R.string.checkout_payment___back)) }
                }
                is PaymentState.Success -> {
                    // When a completion screen is present, it replaces the generic message. Its
                    // call to action opens with its own external-browser flag, while redirect
                    // events always pass true.
                    val completed = state.paymentCompletedScreen
                    if (completed != null) {
                        PaymentCompletedContent(
                            data = completed,
                            loading = false,
                            onCallToActionClick = { cta -> onOpenExternalLink(cta.url, cta.shouldOpenInExternalBrowser) },
                        )
                    } else {
                        PaymentMessage(stringResource(R.string.checkout_payment_done)) {
                            // The tickets button appears only when the payment contains tickets;
                            // continue is always offered.
                            if (state.containsTickets) {
                                Button(onClick = onNavigateToTickets) { Text(stringResource(R.string.checkout_webview_view_tickets_button_text)) }
                            }
                            TextButton(onClick = onNavigateToAppRoot) { Text(stringResource(R.string.button_continue)) }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun PaymentMessage(message: String, actions: @Composable () -> Unit) {
    // Centres the message, with the given actions stacked beneath it, inside 24 dp padding.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(message)
        actions()
    }
}
