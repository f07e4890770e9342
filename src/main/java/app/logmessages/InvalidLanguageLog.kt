/*
 * Returns the warning for an empty language, which is not set.
 */
package app.logmessages

internal object InvalidLanguageLog : () -> String {
  override fun invoke() = "Invalid language parameter: language is required to be non-empty. " +
    "Not setting language."
}
