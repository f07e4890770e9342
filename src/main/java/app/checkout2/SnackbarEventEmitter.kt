/*
 * Shows the same fixed message as a snackbar for each PaymentMethodError, whichever error it is.
 */
package app.checkout2

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

class SnackbarEventEmitter(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
) : FlowCollector<PaymentMethodError> {
    override suspend fun emit(value: PaymentMethodError) {
        when (value) {
            // showSnackbar suspends until the snackbar is dismissed or acted on, and during that
            // time the collector does not receive the next error.
            PaymentMethodError.RemoveSavedCardError,
            PaymentMethodError.SelectPaymentMethodError,
            -> snackbarHostState.showSnackbar(message)
            // exhaustive
        }
    }
}
