/*
 * Returns the fixed text for an invalid key, which is not removed.
 */
package app.logmessages

internal object InvalidAttributeKeyRemovalLog : () -> String {
  override fun invoke() = "Custom attribute key was invalid. Not removing from attribute array."
}
