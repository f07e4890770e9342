package analytics2

import app.deeplink.AttributionTracker
import dagger.Lazy

/**
 * Dagger Lazy defers creating the tracker until the first get().
 */
class RudderstackTracker(
    val rudderstackManager: Lazy<AttributionTracker>,
) {
    // TrackingSinks routes "rudder_event" here: a Rudderstack track call.
    fun send(event: String, data: Map<String, Any?>) = rudderstackManager.get().trackEvent(event, data)
}
