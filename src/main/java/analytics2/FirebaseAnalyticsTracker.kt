/*
 * Forwards each event name and data map unchanged to the injected AnalyticsTracker's trackEvent.
 */
package analytics2

import app.deeplink.AnalyticsTracker

class FirebaseAnalyticsTracker(
    val firebaseAnalyticsWrapper: AnalyticsTracker,
) {
    // TrackingSinks routes "firebase" here.
    fun send(event: String, data: Map<String, Any?>) = firebaseAnalyticsWrapper.trackEvent(event, data)
}
