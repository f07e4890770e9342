/*
 * Initialises a CountryViewModel for one country by fetching default highlighted genre tags, then
 * running the repository on the tracker's dispatcher, emitting Error or Success, and after success
 * starting the filtered load.
 */
package app.zaltelor

import app.landing.LandingState
import app.support.toGlobalId
import kotlinx.coroutines.withContext

internal suspend fun start(viewModel: CountryViewModel, countryId: String) {
    viewModel.filters.fetchDefaultHighlightedGenreTags()
    when (val state = withContext(viewModel.tracker.dispatcher) {
            viewModel.repository.execute(countryId)
        }) {

        is LandingState.LandingFailure -> {
            viewModel.mutableState.emit(
                CountryViewModel.UiState.Error(state.error)
            )
            // Returning here skips the filtered load at the end, so a failed landing never starts
            // it.
            return
        }
        is LandingState.LandingSuccess -> {
            // The global id is built from the country's name under the LOCATION type, not from
            // countryId.
            val unionMemberId = toGlobalId("LOCATION", state.country.name)

            viewModel.mutableState.emit(
                CountryViewModel.UiState.Success(
                    unionMemberId = unionMemberId,
                    countryId = countryId,
                    countryName = state.country.name,
                    cities = state.popularCities,
                    popularVenues = state.popularVenues.orEmpty(),
                    popularEvents = state.popularEvents.orEmpty(),
                )
            )
        }
    }
    viewModel.filters.loadAndUpdateStates(countryId = countryId)
}
