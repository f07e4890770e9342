/*
 * Calls filters.loadAndUpdateStates for the current country with force off, leaving other filter
 * values unspecified.
 */
package app.zaltelor

internal suspend fun loadMoreEvents(
    viewModel: CountryViewModel,
    state: CountryViewModel.UiState.Success,
) {
    viewModel.filters.loadAndUpdateStates(
        force = false,
        countryId = state.countryId,
    )
}
