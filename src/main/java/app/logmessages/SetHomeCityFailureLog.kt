/*
 * Builds the failure message for setting the given home city.
 */
package app.logmessages

internal class SetHomeCityFailureLog(
  private val city: String
) : () -> String {
  override fun invoke() = "Failed to set home city to: $city"
}
