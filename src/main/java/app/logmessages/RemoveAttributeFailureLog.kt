/*
 * Builds the failure message for removing the custom attribute with the given key.
 */
package app.logmessages

internal class RemoveAttributeFailureLog(
  private val key: String
) : () -> String {
  override fun invoke() = "Failed to remove custom attribute with key '$key'."
}
