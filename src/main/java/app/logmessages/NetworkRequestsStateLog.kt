/*
 * Builds a message stating that outbound network requests are now disabled.
 */
package app.logmessages

internal class NetworkRequestsStateLog : () -> String {
  override fun invoke(): String {
    val requestStatusString = "disabled"
    return "Braze SDK outbound network requests are now $requestStatusString"
  }
}
