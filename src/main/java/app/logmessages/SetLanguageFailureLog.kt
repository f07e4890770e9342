/*
 * Builds the failure message for setting the given language.
 */
package app.logmessages

internal class SetLanguageFailureLog(
  private val language: String
) : () -> String {
  override fun invoke() = "Failed to set language to: $language"
}
