/*
 * Empty or failed payout outcome; these are plain classes, so two distinct instances are never
 * equal.
 */
package outcome

sealed interface PayoutResult {

    class PayoutResultEmpty(): PayoutResult

    class PayoutResultError(val error: Exception) : PayoutResult
}
