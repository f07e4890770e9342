/*
 * Sends a "Contacts Sync Screen Viewed" event with no properties to the rudder_event destination
 * each time it is invoked.
 */
package app.contacts

import app.tracking.trackingDestination
import app.tracking2.TrackingSinks

internal class FindFriendsViewedContinuation(
    private val tracker: TrackingSinks
) {
    operator fun invoke() {
        tracker.socialFollowAnalytics.tracker(trackingDestination("rudder_event"), "Contacts Sync Screen Viewed", emptyMap())
    }
}
