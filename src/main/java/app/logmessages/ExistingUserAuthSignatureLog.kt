/*
 * Builds the message echoing the signature set when the user stays the same.
 */
package app.logmessages

internal class ExistingUserAuthSignatureLog(
  private val signature: String
) : () -> String {
  override fun invoke() = "Set sdk auth signature on changeUser call: $signature"
}
