/*
 * Returns the fixed warning text for a null or blank action ID.
 */
package app.logmessages

object ActionIdBlankLog : () -> String {
  override fun invoke() = "Action ID cannot be null or blank."
}
