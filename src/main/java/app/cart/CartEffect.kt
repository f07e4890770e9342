/*
 * Cart one-off effects: navigate to a checkout step, payment in progress or failed to start, and
 * item removal failure.
 */
package app.cart

import app.checkout.CheckoutStep

internal sealed class CartEffect {

    data class NavigateToScreen(val step: CheckoutStep) : CartEffect()

    data class PaymentInProgress(val paymentHash: String) : CartEffect()

    data class PaymentStartedError(val message: String) : CartEffect()

    data object RemoveItemError : CartEffect()
}
