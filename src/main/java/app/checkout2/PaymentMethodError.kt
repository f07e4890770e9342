/*
 * Errors the payment-method screen emits for a failed selection or a failed card removal.
 */
package app.checkout2

sealed class PaymentMethodError {
    data object SelectPaymentMethodError : PaymentMethodError()

    data object RemoveSavedCardError : PaymentMethodError()
}
