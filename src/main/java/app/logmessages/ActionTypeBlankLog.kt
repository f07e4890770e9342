/*
 * Returns the fixed warning text for a null or blank action type.
 */
package app.logmessages

object ActionTypeBlankLog : () -> String {
  override fun invoke() = "Action Type cannot be null or blank."
}
