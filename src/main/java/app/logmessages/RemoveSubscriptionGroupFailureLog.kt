/*
 * Builds the failure message for removing a user from the named subscription group.
 */
package app.logmessages

internal class RemoveSubscriptionGroupFailureLog(
  private val groupName: String
) : () -> String {
  override fun invoke() = "Failed to remove user from subscription group $groupName"
}
