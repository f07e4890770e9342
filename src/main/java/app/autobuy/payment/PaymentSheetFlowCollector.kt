/*
 * Reacts to each UI state the view model emits during card setup. ReadyForStripe stores the
 * setup-intent id for PaymentResultHandler, sets the Stripe publishable key and opens the sheet.
 * SetupComplete dismisses and Error reports the message, and both then clear loading.
 */
package app.autobuy.payment

import android.content.Context
import androidx.compose.runtime.MutableState
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.coroutines.flow.FlowCollector

class PaymentSheetFlowCollector(
    private val context: Context,
    private val paymentSheet: PaymentSheet,
    private val params: PaymentSheet.Appearance,
    private val onDismiss: () -> Unit,
    private val onLoadingChanged: (force: Boolean) -> Unit,
    private val onError: (errorMessage: String?) -> Unit,
    private val clientSecretState: MutableState<String?>
) : FlowCollector<AddPaymentMethodViewModel.UiState> {
    override suspend fun emit(value: AddPaymentMethodViewModel.UiState) {
        when (value) {
            is AddPaymentMethodViewModel.UiState.ReadyForStripe -> {
                // Written before the sheet opens, so it is in place when PaymentResultHandler
                // reads it on completion.
                clientSecretState.value = value.setupIntentId
                PaymentConfiguration.init(context, value.publishableKey)
                // Prefills the billing country from the user's country code and applies the
                // caller's appearance.
                val configuration = PaymentSheet.Configuration(
                    merchantDisplayName = "Example Market",
                    defaultBillingDetails = PaymentSheet.BillingDetails(
                        address = PaymentSheet.Address(country = value.userCountryCode)
                    ),
                    appearance = params,
                )
                paymentSheet.presentWithSetupIntent(value.clientSecret, configuration)
            }

            AddPaymentMethodViewModel.UiState.SetupComplete -> {
                onDismiss()
                onLoadingChanged(false)
            }

            is AddPaymentMethodViewModel.UiState.Error -> {
                onError(value.message)
                onLoadingChanged(false)
            }
        }
    }
}
