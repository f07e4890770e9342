/*
 * Returns the fixed text for a failed publish of the feed from the offline cache.
 */
package app.logmessages

internal object FeedOfflineCacheFailureLog : () -> String {
  override fun invoke() = "Failed to retrieve and publish feed from offline cache."
}
