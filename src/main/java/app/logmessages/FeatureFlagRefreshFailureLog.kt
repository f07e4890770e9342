/*
 * Returns the fixed text for a failed feature flag refresh.
 */
package app.logmessages

internal object FeatureFlagRefreshFailureLog : () -> String {
  override fun invoke() = "Failed to refresh feature flags."
}
