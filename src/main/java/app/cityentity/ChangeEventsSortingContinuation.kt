/*
 * Reloads the loaded venue's events under a new sorting, forwarding just the venue id and the
 * chosen sorting.
 */
package app.cityentity

import app.eventtickets.EventSorting

internal suspend fun changeEventsSortingContinuation(
	viewModel: VenueEntityViewModel,
	state: VenueEntityViewModel.VenueUiState.Loaded,
	sorting: EventSorting,
) {
	viewModel.venueState.loadAndUpdateStates(
		venueId = state.venueId,
		eventsSorting = sorting,
	)
}
