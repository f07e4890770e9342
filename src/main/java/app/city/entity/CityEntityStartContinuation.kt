/*
 * Runs the start sequence for the city entity screen. It clears the entity repository, fetches the
 * city, publishes Loaded or Failed to the view model's state, and then loads events filtered by
 * the city. The clear and the fetch each run in the analyticsTracker.io context. The state writes
 * and the final load run in the caller's context.
 */
package app.city.entity

import app.search.filter.EventFilter
import com.dallaza.android.core.model.id.ID
import city.result.CityResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class CityEntityStartContinuation(
    private val viewModel: CityEntityViewModel,
    private val cityId: ID
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val state = viewModel._state
        withContext(viewModel.analyticsTracker.io) {
            LoadingStepContinuation(viewModel)()
        }
        val result = withContext(viewModel.analyticsTracker.io) {
            FetchCityContinuation(viewModel, cityId)()
        }
        when (result) {
            is CityResult.Error -> {
                state.value = CityEntityState.Failed(result.error)
                // Without a city there is nothing to load events for
                return
            }

            is CityResult.Success -> {
                val city = result.city
                val cityName = city.name
                val cityImageUrl = city.imageUrl
                // A missing country gives an empty name, and null popularLocations gives an empty
                // list, so Loaded never carries nulls for these.
                val countryName = city.country?.name.orEmpty()
                val popularVenues = city.popularLocations.orEmpty()
                state.value = CityEntityState.Loaded(
                    cityId = cityId,
                    cityName = cityName,
                    imageUrl = cityImageUrl,
                    countryName = countryName,
                    popularVenues = popularVenues
                )
            }
        }
        viewModel.entityRepository.load(
            filter = EventFilter(cityId = cityId)
        )
    }
}
