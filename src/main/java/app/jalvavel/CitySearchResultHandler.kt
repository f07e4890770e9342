package app.jalvavel

import G0.a7_2
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.search.Search
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CitySearchResultHandler(
    private val scope: CoroutineScope,
    private val sheetState: a7_2,
    private val onCitySelected: (ID, String) -> Unit
) : (Search.SearchResult) -> Unit {
    override fun invoke(result: Search.SearchResult) {
        // Any other result type throws ClassCastException here, before anything is launched.
        val cityResult = result as Search.SearchResult.CitySearchResult
        scope.launch {
            // onCitySelected runs only after b() returns, inside the scope's coroutine.
            sheetState.b()
            onCitySelected(cityResult.id, cityResult.slug)
        }
    }
}
