/*
 * Payout status, done or failed with an exception; plain classes, so equality is by identity.
 */
package outcome

sealed interface PayoutStatus {

    class PayoutStatusDone() : PayoutStatus

    class PayoutStatusError(val error: Exception) : PayoutStatus
}
