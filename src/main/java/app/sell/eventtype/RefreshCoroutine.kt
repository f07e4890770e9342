/*
 * Loads event types for the view model. It first emits a loading state, then stores and emits the
 * result; on failure it resets to an empty state and passes the error to the view model.
 */
package app.sell.eventtype

import app.sell.eventtype.SelectEventTypeWithGroupsViewModel.UiState
import tracking.TrackingKeys

class RefreshCoroutine(
    val viewModel: SelectEventTypeWithGroupsViewModel,
) {
    suspend fun refresh() {
        viewModel.state.emit(UiState(loading = true))
        try {
            val eventTypes = viewModel.dorsaVelModel.loadEventInfo()
            // Stored before the emit so later search calls filter this same result; a null result
            // leaves search with nothing to filter.
            viewModel.groups = eventTypes
            // Groups start collapsed once there are more than five event types
            val collapseGroups = eventTypes?.allEventTypes?.size?.let { it > 5 } ?: false
            viewModel.state.emit(UiState(eventTypes = eventTypes, collapseAllGroups = collapseGroups))
            // Tracking only runs after a successful emit; if the tracker throws, the catch below
            // still wipes the shown event types.
            viewModel.orwell.listingCreation.tracker(
                TrackingKeys.of("rudder_screen"),
                "Sell flow event type selection",
                emptyMap(),
            )
        } catch (exception: Throwable) {
            viewModel.state.emit(UiState())
            viewModel.handleError(exception)
        }
    }
}
