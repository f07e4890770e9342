/*
 * Returns the warning for an empty userId, which leaves the current user active.
 */
package app.logmessages

object EmptyUserIdLog : () -> String {
  override fun invoke() = "userId passed to changeUser was null or empty. The current user will " +
    "remain the active user."
}
