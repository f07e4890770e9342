/*
 * Receives the payment sheet's result and routes it to the view model or the caller. A completed
 * sheet confirms the setup intent whose id PaymentSheetFlowCollector stored in clientSecretState.
 * A failure passes the error message to showError, and a cancel clears loading and dismisses.
 */
package app.autobuy.payment

import androidx.compose.runtime.MutableState
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import com.dallaza.android.core.model.Currency

class PaymentResultHandler(
    private val viewModel: AddPaymentMethodViewModel,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val onDismiss: () -> Unit,
    private val clientSecretState: MutableState<String?>,
    private val currency: Currency,
) : PaymentSheetResultCallback {
    override fun onPaymentSheetResult(result: PaymentSheetResult) {
        when (result) {
            is PaymentSheetResult.Completed -> {
                val setupIntentId = clientSecretState.value
                // If no id has been stored yet, the view model is given a null error instead of a
                // confirmation.
                if (setupIntentId != null) {
                    viewModel.confirmSetupIntent(currency, setupIntentId)
                } else {
                    viewModel.showError(null)
                }
            }
            is PaymentSheetResult.Failed -> {
                val errorMessage = result.error.message
                viewModel.showError(errorMessage)
            }
            is PaymentSheetResult.Canceled -> {
                onLoadingChanged(false)
                onDismiss()
            }
        }
    }
}
