/*
 * Asks the view model to load the requested event, without refresh, unless its event state already
 * holds that ID.
 */
package app.venue.ui

import com.dallaza.android.core.model.id.ID

// Check if the correct event is loaded
internal suspend fun EventIdCheckEffect(
    viewModel: EventInfoViewModel,
    eventId: ID,
) {
    val eventState = viewModel.eventState
    if (eventState.value?.id != eventId || eventState.value == null) {
        viewModel.loadEvent(eventId = eventId, refresh = false)
    }
}
