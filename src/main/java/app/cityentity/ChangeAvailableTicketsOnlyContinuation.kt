/*
 * Reloads the venue's events with the available-tickets-only flag set, using the venue id from the
 * loaded state.
 */
package app.cityentity

internal suspend fun changeAvailableTicketsOnlyContinuation(
	viewModel: VenueEntityViewModel,
	state: VenueEntityViewModel.VenueUiState.Loaded,
	availableOnly: Boolean,
) {
	viewModel.venueState.loadAndUpdateStates(
		venueId = state.venueId,
		availableTicketsOnly = availableOnly,
	)
}
