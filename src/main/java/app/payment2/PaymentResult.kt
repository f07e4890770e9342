/*
 * Payment outcome states: idle, finished, or failed with its throwable.
 */
package app.payment2

sealed class PaymentResult {
    object Idle : PaymentResult()
    object Finished : PaymentResult()
    data class Error(val error: Throwable) : PaymentResult()
}
