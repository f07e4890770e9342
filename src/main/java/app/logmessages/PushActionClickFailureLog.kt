/*
 * Returns the fixed text for a failed push action click log.
 */
package app.logmessages

internal object PushActionClickFailureLog : () -> String {
  override fun invoke() = "Failed to log push notification action clicked."
}
