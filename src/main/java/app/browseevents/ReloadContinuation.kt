/*
 * Reloads events through the use case with loadingAll set to true.
 */
package app.browseevents

import com.dallaza.android.feature.browseevents.BrowseEventsViewModel

internal suspend fun BrowseEventsViewModel.reload() {
    eventsUseCase.loadAndUpdateStates(
        loadingAll = true
    )
}
