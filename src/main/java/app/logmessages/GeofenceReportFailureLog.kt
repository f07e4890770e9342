/*
 * Returns the fixed text for a failed geofence report post.
 */
package app.logmessages

object GeofenceReportFailureLog : () -> String {
  override fun invoke() = "Failed to post geofence report."
}
