/*
 * Builds the notice for a change request that names the already active user.
 */
package app.logmessages

internal class SameUserChangeLog(
  private val userId: String
) : () -> String {
  override fun invoke() = "Received request to change current user $userId to the same user id. " +
    "Not changing user."
}
