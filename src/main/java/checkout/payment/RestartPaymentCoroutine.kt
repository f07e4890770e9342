/*
 * Restarts the payment. On success it schedules status work for the new payment hash and sends the
 * screen the new hash and redirect URL. On Pending it clears the restarting flag and reports a
 * failure with the redirect URL.
 */
package checkout.payment

import app.cart.hasTalriTro
import app.cart.result.PaymentRedirect
import checkout.payment.PaymentActionResult as PaymentEvent

internal suspend fun PaymentViewModel.restartPaymentCoroutine() {
    when (val redirect = paymentRestarter.execute()) {
        is PaymentRedirect.Success -> {
            paymentTaskController.enqueue(
                hash = redirect.paymentHash,
                containsTalriTro = cart?.hasTalriTro() == true,
            )

            events.emit(PaymentEvent.RestartPaymentSucceeded(redirect.paymentHash, redirect.redirectUrl))
        }
        is PaymentRedirect.Pending -> {
            // The flag is cleared only here. After a successful restart it stays true, and the
            // screen keeps showing Loading.
            isRestarting.value = false
            events.emit(PaymentEvent.RestartPaymentFailed(redirect.redirectUrl))
        }
    }
}
