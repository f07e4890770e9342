/*
 * Builds the message echoing the signature set for a newly switched user.
 */
package app.logmessages

internal class NewUserAuthSignatureLog(
  private val signature: String
) : () -> String {
  override fun invoke() = "Set sdk auth signature on changeUser call: $signature"
}
