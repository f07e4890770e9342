/*
 * Reloads the loaded venue's events by calling loadAndUpdateStates with reloadEvents set to true.
 */
package app.cityentity

internal suspend fun reloadFilteredEventsContinuation(
	viewModel: VenueEntityViewModel,
	state: VenueEntityViewModel.VenueUiState.Loaded,
) {
	viewModel.venueState.loadAndUpdateStates(
		reloadEvents = true,
		venueId = state.venueId,
	)
}
