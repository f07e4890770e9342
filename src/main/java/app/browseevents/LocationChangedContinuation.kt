/*
 * Reloads events through the use case, passing only the new location filter.
 */
package app.browseevents

import com.dallaza.android.feature.browseevents.BrowseEventsViewModel
import app.search.filter.Location as Location2

internal suspend fun BrowseEventsViewModel.locationChanged(locationFilter: Location2) {
    eventsUseCase.loadAndUpdateStates(
        location = locationFilter
    )
}
