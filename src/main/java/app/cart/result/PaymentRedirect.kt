package app.cart.result

/**
 * Class to model the state of a payment redirection.
 */
sealed class PaymentRedirect {

  /**
   * Represents a success object state from a [PaymentRedirect]
   *
   * @property redirectUrl the redirection url to load.
   * @property paymentHash the payment hash
   */
  data class Success(
    val redirectUrl: String?,
    val paymentHash: String,
  ) : PaymentRedirect()

  /**
   * Represents a state where the payment redirection should continue
   *
   * @property redirectUrl the redirection url to load.
   */
  class Pending(val redirectUrl: String?) : PaymentRedirect()
}
