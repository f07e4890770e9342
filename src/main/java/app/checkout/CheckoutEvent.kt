/*
 * One-off events that StartPaymentContinuation emits on CheckoutViewModel.events: payment start
 * results, the email-verify prompt and error messages.
 */
package app.checkout

sealed class CheckoutEvent {
    data class StartPaymentFailed(val message: String?) : CheckoutEvent()
    data class StartPaymentSucceeded(val paymentHash: String, val redirectUrl: String?) :  CheckoutEvent()
    data object ShowEmailVerifyDialog : CheckoutEvent()
    data class ErrorMessage(val message: String?) : CheckoutEvent()
}
