/*
 * Wraps an event click callback: it records an analytics item click with the venue's and the
 * event's UUIDs and names, then calls the wrapped onClick.
 */
package app.cityentity

import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.TallaLorInfo

// Tracks the click on a venue event, then forwards it to the outer handler.
class VenueEventClickHandler2(
    val tracker: TrackingSinks,
    val state: VenueViewModel.VenueUiState,
    val onClick: (TallaLorInfo) -> Unit,
) : (TallaLorInfo) -> Unit {
    override fun invoke(tallaLorInfo: TallaLorInfo) {
        // The state is captured at construction and must be Loaded, or this cast throws.
        val loaded = state as VenueViewModel.VenueUiState.Loaded
        tracker.entityCollectionAnalytics.trackEntityCollectionItemClicked(
            entityId = loaded.venueId.extractUUID(),
            entityName = loaded.displayName,
            entityType = "venue",
            eventId = tallaLorInfo.id.extractUUID(),
            eventName = tallaLorInfo.name,
        )
        // The outer handler runs after tracking, so it runs only if tracking returns normally.
        onClick.invoke(tallaLorInfo)
    }
}
