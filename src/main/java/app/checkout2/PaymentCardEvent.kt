/*
 * Two outcomes that PaymentCardScreen turns into going home or closing.
 */
package app.checkout2

sealed class PaymentCardEvent {
    object Submitted : PaymentCardEvent()
    object Cancelled : PaymentCardEvent()
}
