/*
 * Cancels the current payment and tells the screen whether cancelling succeeded or failed.
 */
package checkout.payment

import checkout.payment.PaymentActionResult as PaymentEvent

internal suspend fun PaymentViewModel.cancelPaymentCoroutine() {
    // Uses the cart's payment id when a cart with one is loaded, and otherwise the hash from
    // navigation. With no cart, the cart id sent is empty.
    val paymentId = cart?.paymentId ?: paymentHash
    paymentCanceller.executeWithCartAndPaymentHash(cart?.id.orEmpty(), paymentId).run {
        if (isSuccess) {
            events.emit(PaymentEvent.CancelPaymentSucceeded)
        }
        if (isFailure) {
            events.emit(PaymentEvent.CancelPaymentFailed)
        }
    }
}
