/*
 * Builds the failure message for adding a user to the named subscription group.
 */
package app.logmessages

internal class AddSubscriptionGroupFailureLog(
  private val groupName: String
) : () -> String {
  override fun invoke() = "Failed to add user to subscription group $groupName"
}
