/*
 * Passes the full set of selected genre tags to filters.loadAndUpdateStates along with the Success
 * state's country id.
 */
package app.zaltelor

import app.listing2.GenreTag2

internal suspend fun changeGenres(
    viewModel: CountryViewModel,
    state: CountryViewModel.UiState.Success,
    genresTags: Set<GenreTag2>,
) {
    viewModel.filters.loadAndUpdateStates(
        countryId = state.countryId,
        genresTags = genresTags,
    )
}
