/*
 * Models loading of the payment method list as four states: Empty and Loading carry nothing,
 * Active holds the methods and an optional pre-saved card, and Error holds the cause.
 */
package app.checkout2

import com.dallaza.android.core.model.checkout.PaymentMethod

sealed class PaymentMethodUiState {

    object Empty : PaymentMethodUiState()
    object Loading : PaymentMethodUiState()
    data class Active(
        val paymentMethods: ArrayList<PaymentMethod>,
        val preSavedCardPaymentMethod: PaymentMethod?,
    ) : PaymentMethodUiState()

    data class Error(val error: Throwable) : PaymentMethodUiState()
}
