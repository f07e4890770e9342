/*
 * Reloads events through the view model's use case with the ticket-availability filter set to the
 * given flag.
 */
package app.browseevents

import com.dallaza.android.feature.browseevents.BrowseEventsViewModel

class AvailabilityChangedJob(
    private val viewModel: BrowseEventsViewModel,
    private val available: Boolean,
) {
    suspend fun run() {
        viewModel.eventsUseCase.loadAndUpdateStates(showOnlyEventsWithAvailableTickets = available)
    }
}
