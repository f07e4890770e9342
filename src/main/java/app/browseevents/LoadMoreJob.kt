/*
 * Calls loadAndUpdateStates on the view model's use case with false as its first positional
 * argument.
 */
package app.browseevents

import com.dallaza.android.feature.browseevents.BrowseEventsViewModel

class LoadMoreJob(
    private val viewModel: BrowseEventsViewModel,
) {
    suspend fun run() {
        viewModel.eventsUseCase.loadAndUpdateStates(false)
    }
}
