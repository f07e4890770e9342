/*
 * Collects the view model's events flow with a PaymentSheetFlowCollector built from the given
 * arguments, so each emitted UI state drives the sheet. collect does not return until the flow
 * completes or the calling coroutine is cancelled, so the coroutine's lifetime bounds how long
 * states are handled.
 */
package app.autobuy.payment

import android.content.Context
import androidx.compose.runtime.MutableState
import com.stripe.android.paymentsheet.PaymentSheet

suspend fun PaymentSheetLaunchCoroutine(
    viewModel: AddPaymentMethodViewModel,
    context: Context,
    paymentSheet: PaymentSheet,
    params: PaymentSheet.Appearance,
    onDismiss: () -> Unit,
    onLoadingChanged: (force: Boolean) -> Unit,
    onError: (errorMessage: String?) -> Unit,
    clientSecretState: MutableState<String?>,
) {
    viewModel.events.collect(
        PaymentSheetFlowCollector(
            context = context,
            paymentSheet = paymentSheet,
            params = params,
            onDismiss = onDismiss,
            onLoadingChanged = onLoadingChanged,
            onError = onError,
            clientSecretState = clientSecretState
        )
    )
}
