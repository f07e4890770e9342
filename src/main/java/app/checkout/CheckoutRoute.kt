/*
 * Shows the checkout summary and the pay button for a UserDetailsResult state. One effect runs
 * CheckoutScreenCollector and hands it three remembered holders, errorMessage, failureText and
 * showEmailDialog. This composable reads them to show a snackbar, an inline failure line and an
 * email dialog. Tapping pay sets the view model's buttonState to Loading before launching
 * StartPaymentContinuation in the composition's scope. Only Success draws the bottom bar and the
 * list; Idle and Loading show a spinner, and Failure shows a message with a way back to the cart.
 */
package app.checkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.payment2.UserDetailsResult
import app.tracking2.TrackingSinks
import com.dallaza.android.feature.checkout.R
import kotlinx.coroutines.launch
import ui.button.ButtonState

/**
 * The checkout route ("checkout"): the summary of the cart the view model loads on resume
 * (ResumeObserver -> loadCheckoutState), and the pay button (StartPaymentContinuation). Its events
 * go through CheckoutScreenCollector: a started payment opens its redirect and the payment route.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckoutRoute(
    viewModel: CheckoutViewModel,
    orwell: TrackingSinks,
    onLinkClicked: (String) -> Unit,
    onTotalPriceInfo: () -> Unit,
    insuranceEnabled: Boolean,
    onNavigateToNextStep: (String) -> Unit,
    onNavigateToPayment: (String) -> Unit,
    onLaunchPaymentRedirect: (String) -> Unit,
    onInsuranceChanged: () -> Unit,
    onGoBack: () -> Unit,
    onGoToHelp: () -> Unit,
    onOpenMarkdownLink: (String) -> Unit,
    onGoToCart: () -> Unit,
) {
    // One host instance, kept across recompositions, for the messages the snackbar effect shows.
    val snackbarHostState = remember { SnackbarHostState() }
    // The button's look comes from buttonStateFlow, which is separate from the buttonState value
    // the click handler writes.
    val state by viewModel.state.collectAsState()
    val buttonState by viewModel.buttonStateFlow.collectAsState()
    // Tied to this composition, so a payment continuation launched from the button is cancelled
    // when the route leaves composition.
    val scope = rememberCoroutineScope()
    // An empty string means there is nothing to show; the snackbar effect clears it once a message
    // has been shown.
    val errorMessage = remember { mutableStateOf("") }
    val failureText = remember { mutableStateOf("") }
    val showEmailDialog = remember { mutableStateOf(false) }
    // Resolved during composition because the collector's coroutine cannot call stringResource; it
    // is also the fallback text for a Failure without a message.
    val defaultError = stringResource(R.string.checkout_payment___error)
    // invoke(this) runs the collector in the effect's own coroutine scope, so it stops with the
    // route and restarts only for a new view model.
    LaunchedEffect(viewModel) {
        CheckoutScreenCollector(
            viewModel,
            errorMessage,
            defaultError,
            onLaunchPaymentRedirect,
            onNavigateToPayment,
            showEmailDialog,
            failureText,
        ).invoke(this)
    }
    // Restarts whenever the text changes. Resetting it to an empty string after display means the
    // same message sent twice still goes "" to text again and is shown again. The restart caused
    // by the reset does nothing because of the emptiness check.
    LaunchedEffect(errorMessage.value) {
        if (errorMessage.value.isNotEmpty()) {
            snackbarHostState.showSnackbar(errorMessage.value)
            errorMessage.value = ""
        }
    }
    // Dismissing or confirming only lowers the flag; the dialog has no other action.
    if (showEmailDialog.value) {
        AlertDialog(
            onDismissRequest = { showEmailDialog.value = false },
            confirmButton = { TextButton(onClick = { showEmailDialog.value = false }) { Text(stringResource(R.string.button_continue)) } },
            text = { Text(stringResource(R.string.checkout_email_required)) },
        )
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.checkout_summary_title)) },
                navigationIcon = { TextButton(onClick = onGoBack) { Text(stringResource(R.string.checkout_payment___back)) } },
                actions = { TextButton(onClick = onGoToHelp) { Text(stringResource(R.string.action_help)) } },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = {
            val success = state as? UserDetailsResult.Success
            if (success != null) {
                // Enabled only when the state allows payment and the button flow reads Enabled.
                // For example, with canGoToPayment true but a Loading button, the button is
                // disabled and shows the spinner. success.consentGiven is captured from the state
                // at the time of the tap.
                Button(
                    onClick = {
                        viewModel.buttonState.value = ButtonState.Loading
                        scope.launch { StartPaymentContinuation(viewModel, success.consentGiven).invokeSuspend() }
                    },
                    enabled = success.canGoToPayment && buttonState == ButtonState.Enabled,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                ) {
                    // While loading, the spinner replaces the label inside the same button.
                    if (buttonState.isLoading) CircularProgressIndicator() else Text(stringResource(R.string.checkout))
                }
            }
        },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Bound to a local so the branches can smart cast the delegated state.
            when (val current = state) {
                UserDetailsResult.Idle, UserDetailsResult.Loading ->
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                is UserDetailsResult.Failure -> Column(
                    modifier = Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Falls back to the generic error when the failure's throwable has no message.
                    Text(current.t.message ?: defaultError)
                    TextButton(onClick = onGoToCart) { Text(stringResource(R.string.cart_header)) }
                }
                is UserDetailsResult.Success -> {
                    // Keyed on the Success value, so the summary is tracked again only when that
                    // value changes, not on every recomposition.
                    LaunchedEffect(current) { trackCheckoutSummary(orwell, current) }
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        items(current.cart.ticketingItems) { item ->
                            Text(item.event.name + " · " + item.totalPrice.format())
                        }
                        // The email row is added only when the state carries an email.
                        current.email?.let { email -> item { Text(email) } }
                        if (insuranceEnabled) {
                            item { TextButton(onClick = onInsuranceChanged) { Text(stringResource(R.string.cart_protection)) } }
                        }
                        // The failure text the collector side sets is shown inline in the list
                        // rather than as a snackbar.
                        if (failureText.value.isNotEmpty()) {
                            item { Text(failureText.value) }
                        }
                        // The total is added as the last row, and tapping it opens the price info.
                        item {
                            Text(
                                text = current.cart.totalPrice.format(),
                                modifier = Modifier.clickable(onClick = onTotalPriceInfo),
                            )
                        }
                    }
                }
            }
        }
    }
}
