/*
 * Turns each payment action result into UI effects: a callback to the caller, a reset of two
 * shared boolean states, or a snackbar message.
 */
package checkout.payment

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import app.payment2.PaymentResult

internal class PaymentEventHandler(
    private val onResult: (PaymentResult?) -> Unit,
    private val processingPurchase: MutableState<Boolean>,
    private val showMPIWebview: MutableState<Boolean>,
    private val dismiss: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val somethingWentWrongText: String,
    private val onOpenExternalUrl: (String) -> Unit,
    private val onHandleRedirect: (String) -> Unit,
) : FlowCollector<PaymentActionResult> {
    /**
     * showSnackbar suspends until its snackbar is dismissed, so the collector takes the next event
     * only after the message is gone.
     */
    override suspend fun emit(value: PaymentActionResult) {
        when (value) {
            is PaymentActionResult.EmptyResult -> {
                // An empty result reports null to the caller instead of a result.
                onResult(null)
            }

            is PaymentActionResult.CancelPaymentSucceeded -> {
                // Both cancel outcomes clear the processing and web view flags first, so the UI
                // leaves its busy state whether or not the cancel worked. Only success dismisses.
                processingPurchase.value = false
                showMPIWebview.value = false
                dismiss()
            }

            is PaymentActionResult.CancelPaymentFailed -> {
                processingPurchase.value = false
                showMPIWebview.value = false
                snackbarHostState.showSnackbar(somethingWentWrongText)
            }

            is PaymentActionResult.RestartPaymentSucceeded -> {
                // When a URL is present it opens before the redirect handler gets the payment
                // hash. A null URL skips straight to the handler.
                value.redirectUrl?.let { onOpenExternalUrl(it) }
                onHandleRedirect(value.paymentHash)
            }

            is PaymentActionResult.RestartPaymentFailed -> {
                // A null or empty message falls back to the generic text. For example, a message
                // of "" shows somethingWentWrongText, while "Card declined" is shown as is.
                val error = value.message.orEmpty().ifEmpty {
                    somethingWentWrongText
                }
                snackbarHostState.showSnackbar(error)
            }

            is PaymentActionResult.LaunchExternalRedirect -> {
                onOpenExternalUrl(value.url)
            }
        }
    }
}
