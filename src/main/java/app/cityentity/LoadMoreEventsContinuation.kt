/*
 * Calls loadAndUpdateStates with only the loaded venue's id, so every other argument takes its
 * default.
 */
package app.cityentity

internal suspend fun loadMoreEventsContinuation(
	viewModel: VenueEntityViewModel,
	state: VenueEntityViewModel.VenueUiState.Loaded,
) {
	viewModel.venueState.loadAndUpdateStates(
		venueId = state.venueId,
	)
}
