/*
 * Marker state used before the payout detail is loaded.
 */
package app.payout

object PayoutLoadingState
