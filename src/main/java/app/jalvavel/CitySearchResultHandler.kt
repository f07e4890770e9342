/*
 * Handles a picked search result as a city choice: it launches a coroutine in the given scope that
 * hides the sheet, then passes the city's id and slug on.
 */
package app.jalvavel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.search.Search
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class CitySearchResultHandler(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onCitySelected: (ID, String) -> Unit
) : (Search.SearchResult) -> Unit {
    override fun invoke(result: Search.SearchResult) {
        // Any other result kind throws ClassCastException here, before any coroutine is launched.
        val cityResult = result as Search.SearchResult.CitySearchResult
        scope.launch {
            // onCitySelected runs only after hide() returns, inside the scope's coroutine.
            sheetState.hide()
            onCitySelected(cityResult.id, cityResult.slug)
        }
    }
}
