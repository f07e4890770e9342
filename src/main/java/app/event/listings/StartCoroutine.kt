/*
 * Performs the initial load by showing loading, then replacing it with the first, smaller page of
 * listings or with an error.
 */
package app.event.listings

import app.event.listings.AvailableListingsViewModel.UiState
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID

internal suspend fun AvailableListingsViewModel.start(eventId: ID, eventTypeId: ID, dateRange: DateRange?) {
    // Clears any earlier listings or error, so collectors see loading until loadPage returns.
    state.value = UiState.LoadingState
    state.value = loadPage(
        eventId = eventId,
        eventTypeId = eventTypeId,
        dateRange = dateRange,
        firstLoad = true,
        nextPageToken = null,
    )
}
