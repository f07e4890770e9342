/*
 * Returns the warning that network mocking came too late to take effect.
 */
package app.logmessages

object MockNetworkAfterInitLog : () -> String {
  override fun invoke() = "Attempt to enable mocking Braze network requests had no effect since " +
    "getInstance() has already been called."
}
