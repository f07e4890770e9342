// Stand-in for the Stripe Android SDK's payment sheet (com.stripe:stripe-android is not served):
// the types the app's card-setup flow names, and a sheet that can't take a card. Presenting it
// answers Canceled at once, so no card is ever saved (a billing stand-in answers unpaid).
package com.stripe.android.paymentsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class PaymentSheet(private val callback: PaymentSheetResultCallback) {

    fun presentWithSetupIntent(setupIntentClientSecret: String, configuration: Configuration? = null) {
        callback.onPaymentSheetResult(PaymentSheetResult.Canceled)
    }

    data class Configuration(
        val merchantDisplayName: String,
        val defaultBillingDetails: BillingDetails? = null,
        val appearance: Appearance = Appearance(),
    )

    data class BillingDetails(val address: Address? = null)

    data class Address(val country: String? = null)

    class Appearance
}

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}

@Composable
fun rememberPaymentSheet(paymentResultCallback: PaymentSheetResultCallback): PaymentSheet =
    remember(paymentResultCallback) { PaymentSheet(paymentResultCallback) }
