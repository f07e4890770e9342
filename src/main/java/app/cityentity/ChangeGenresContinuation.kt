/*
 * Reloads the loaded venue's events filtered to the given genre set, which is passed through
 * unchanged.
 */
package app.cityentity

import app.listing2.GenreTag2

internal suspend fun changeGenresContinuation(
	viewModel: VenueEntityViewModel,
	state: VenueEntityViewModel.VenueUiState.Loaded,
	genres: Set<GenreTag2>,
) {
	viewModel.venueState.loadAndUpdateStates(
		venueId = state.venueId,
		genres = genres,
	)
}
