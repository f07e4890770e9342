/*
 * Calls filters.loadAndUpdateStates with force = true for the Success state's country; only force
 * differs from loadMoreEvents.
 */
package app.zaltelor

internal suspend fun reloadFilteredEvents(
    viewModel: CountryViewModel,
    state: CountryViewModel.UiState.Success,
) {
    viewModel.filters.loadAndUpdateStates(
        force = true,
        countryId = state.countryId,
    )
}
