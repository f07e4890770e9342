/*
 * Returns the warning for a blank country, which is not set.
 */
package app.logmessages

internal object InvalidCountryLog : () -> String {
  override fun invoke() = "Invalid country parameter: country is required to be non-blank. " +
    "Not setting country."
}
