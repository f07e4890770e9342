/*
 * Passes the chosen available-tickets flag, with the Success state's country id, to
 * filters.loadAndUpdateStates.
 */
package app.zaltelor

internal suspend fun changeAvailableTickets(
    viewModel: CountryViewModel,
    state: CountryViewModel.UiState.Success,
    tag: Boolean,
) {
    viewModel.filters.loadAndUpdateStates(
        countryId = state.countryId,
        showAvailableTickets = tag
    )
}
