/*
 * Builds the notice that the anonymous user is becoming userId.
 */
package app.logmessages

internal class AnonymousUserChangeLog(
  private val userId: String
) : () -> String {
  override fun invoke() = "Changing anonymous user to $userId"
}
