/*
 * Returns the fixed text for an exception while the API key is read.
 */
package app.logmessages

object ApiKeyRetrievalFailureLog : () -> String {
  override fun invoke() = "Caught exception while retrieving API key."
}
