/*
 * Lists the possible outcomes of a payment action: an external redirect, cancel or restart success
 * and failure, and an empty result.
 */
package checkout.payment

sealed class PaymentActionResult {
    data class LaunchExternalRedirect(val url: String) : PaymentActionResult()
    data object CancelPaymentFailed : PaymentActionResult()
    data object CancelPaymentSucceeded : PaymentActionResult()
    /**
     * EmptyResult is a plain class rather than a data object, so two instances never compare
     * equal.
     */
    class EmptyResult : PaymentActionResult()
    data class RestartPaymentFailed(val message: String?) : PaymentActionResult()
    data class RestartPaymentSucceeded(val paymentHash: String, val redirectUrl: String?) :
        PaymentActionResult()
}
