/*
 * Forwards the selected event sorting to filters.loadAndUpdateStates, scoped to the country id
 * held by the Success state.
 */
package app.zaltelor

import app.eventtickets.EventSorting

internal suspend fun changeEventsSorting(
    viewModel: CountryViewModel,
    state: CountryViewModel.UiState.Success,
    tag: EventSorting,
) {
    viewModel.filters.loadAndUpdateStates(
        countryId = state.countryId,
        selectedSorting = tag,
    )
}
