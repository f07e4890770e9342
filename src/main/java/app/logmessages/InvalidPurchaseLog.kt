/*
 * Returns the general rejection text for an invalid purchase.
 */
package app.logmessages

object InvalidPurchaseLog : () -> String {
  override fun invoke() = "Log purchase input was invalid. Not logging in-app purchase to Braze."
}
