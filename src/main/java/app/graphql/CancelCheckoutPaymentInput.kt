/*
 * Carries one required hash string as the cancel-checkout-payment input.
 */
package app.graphql

data class CancelCheckoutPaymentInput(
  val hash: String
)
