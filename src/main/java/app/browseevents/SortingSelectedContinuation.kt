/*
 * Reloads events through the use case, passing only the newly selected sorting.
 */
package app.browseevents

import com.dallaza.android.feature.browseevents.BrowseEventsViewModel
import app.eventtickets.EventSorting

internal suspend fun BrowseEventsViewModel.sortingSelected(selectedSorting: EventSorting) {
    eventsUseCase.loadAndUpdateStates(
        sorting = selectedSorting
    )
}
