/*
 * Builds the rejection message for a user id over 997 bytes, echoing the id.
 */
package app.logmessages

internal class UserIdTooLongLog(
  private val userId: String
) : () -> String {
  override fun invoke() = "Rejected user id with byte length longer than " +
    "997. Not changing user. Input user id: $userId"
}
