/*
 * Builds the failure message for setting the given external id.
 */
package app.logmessages

internal class SetExternalIdFailureLog(
  private val externalId: String
) : () -> String {
  override fun invoke() = "Failed to set external id to: $externalId"
}
