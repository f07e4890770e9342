/*
 * Hides the sheet, clears the search flag, then adds the chosen city to the preferred list.
 */
package app.citypicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.dallaza.android.core.usecases.search.Search

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun selectCitySearchResult(
    source: SheetState,
    viewModel: FeedTopLocationBarViewModel,
    result: Search.SearchResult,
    searchVisible: MutableState<Boolean>,
) {
    source.hide()
    searchVisible.value = false
    // A non-city result throws here, after the sheet is already hidden.
    val city = result as Search.SearchResult.CitySearchResult
    viewModel.addPreferredCity(city.id, city.name)
}
