/*
 * Reloads the loaded venue's events for the chosen category, passing only the venue id and
 * category to loadAndUpdateStates.
 */
package app.cityentity

import com.dallaza.android.core.model.discovery.Category

internal suspend fun changeCategoryContinuation(
	viewModel: VenueEntityViewModel,
	state: VenueEntityViewModel.VenueUiState.Loaded,
	category: Category,
) {
	viewModel.venueState.loadAndUpdateStates(
		venueId = state.venueId,
		category = category,
	)
}
