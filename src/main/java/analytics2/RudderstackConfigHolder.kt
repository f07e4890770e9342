package analytics2

import app.deeplink.AttributionTracker
import dagger.Lazy

/**
 * Dagger Lazy defers creating the tracker until the first get().
 */
class RudderstackConfigHolder(
    val rudderstackManager: Lazy<AttributionTracker>,
) {
    // TrackingSinks routes "rudder_screen" here: trackCustomEvent is the Rudderstack screen call.
    fun send(event: String, data: Map<String, Any?>) = rudderstackManager.get().trackCustomEvent(event, data)
}
