/*
 * Handles a picked search result: it casts it to a city result, then in the given scope hides the
 * sheet, clears the visibility flag and adds the city to the preferred list.
 */
package app.citypicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.dallaza.android.core.usecases.search.Search
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
private class CitySearchResultHandler(
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val sheetState: SheetState,
    @JvmField val viewModel: FeedTopLocationBarViewModel,
    @JvmField val showSearchSheet: MutableState<Boolean>,
) : Function1<Search.SearchResult, Unit> {
    override fun invoke(searchResult: Search.SearchResult) {
        // Only city results are expected here
        searchResult as Search.SearchResult.CitySearchResult
        coroutineScope.launch {
            sheetState.hide()
            showSearchSheet.value = false
            viewModel.addPreferredCity(searchResult.id, searchResult.name)
        }
    }
}
