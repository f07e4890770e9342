/*
 * Returns the warning for an empty first name, which is not set.
 */
package app.logmessages

object InvalidFirstNameLog : () -> String {
  override fun invoke() = "Invalid first name parameter: first name is required to be non-empty. " +
    "Not setting first name."
}
