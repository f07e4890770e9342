/*
 * Sends a "Contacts Sync Completed" event to the rudder_event destination, with the number of
 * suggestions in the given state as suggestionsCount.
 */
package app.contacts

import app.tracking.trackingDestination
import app.tracking2.TrackingSinks

internal class ContactsSyncCompletedContinuation(
    private val tracker: TrackingSinks,
    private val state: ContactsViewModel.UiState
) {
    operator fun invoke() {
        // Only a Suggestions state works here; any other state makes the cast throw.
        val count = (state as ContactsViewModel.UiState.Suggestions).suggestions.size
        val props = mapOf("suggestionsCount" to count)
        tracker.socialFollowAnalytics.tracker(trackingDestination("rudder_event"), "Contacts Sync Completed", props)
    }
}
