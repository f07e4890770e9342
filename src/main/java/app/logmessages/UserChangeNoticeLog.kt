/*
 * Builds the message naming the old and the new user id for a change.
 */
package app.logmessages

internal class UserChangeNoticeLog(
  private val oldUserId: String,
  private val newUserId: String
) : () -> String {
  override fun invoke() = "Changing current user $oldUserId to new user $newUserId."
}
