/*
 * Handles a search pick by saving it as a preferred city through the view model, then firing the
 * selection callback.
 */
package app.home.personalization

import app.citypicker.FeedTopLocationBarViewModel
import com.dallaza.android.core.usecases.search.Search

internal class CitySelectedHandler(
    private val citySearchRepository: FeedTopLocationBarViewModel,
    private val onCitySelected: () -> Unit,
) : (Search.SearchResult) -> Unit {

    override fun invoke(result: Search.SearchResult) {
        // Any non-city result throws ClassCastException here.
        result as Search.SearchResult.CitySearchResult
        citySearchRepository.addPreferredCity(cityID = result.id, cityName = result.name)
        onCitySelected()
    }
}
