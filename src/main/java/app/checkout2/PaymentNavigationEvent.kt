/*
 * Events sent out of the payment methods screens. The only event carries the order payment step to
 * open.
 */
package app.checkout2

import paymentmodel.OrderPaymentStepFragment

sealed class PaymentNavigationEvent {
    data class NavigateToStep(val step: OrderPaymentStepFragment) : PaymentNavigationEvent()
}
