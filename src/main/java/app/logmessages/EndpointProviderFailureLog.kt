/*
 * Returns the fixed text for an endpoint provider exception, when the original URI is kept.
 */
package app.logmessages

object EndpointProviderFailureLog : () -> String {
  override fun invoke() = "Caught exception trying to get a Braze API endpoint from the " +
    "BrazeEndpointProvider. Using the original URI"
}
