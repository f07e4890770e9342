/*
 * Records a chosen city's slug under one cache key, then publishes the selections that
 * combineFilterSelections builds from the base filters, the extra filters and that cache.
 */
package app.jalvavel

import androidx.compose.runtime.MutableState
import app.discovery.FilterOption
import com.dallaza.android.core.model.id.ID

internal class CitySelectionAction(
    private val cache: MutableMap<String, List<String>>,
    private val cacheKey: String,
    private val onResult: (Map<String, List<FilterOption.Select>>) -> Unit,
    private val baseFilters: List<FilterOption.Select>,
    private val extraFilters: List<FilterOption.Select>,
    private val loadingState: MutableState<Any?>
) : (ID, String) -> Unit {
    /**
     * The id argument is unused; only the slug reaches the cache.
     */
    override fun invoke(id: ID, slug: String) {
        loadingState.value = null
        // This replaces any earlier entry under the key with a one-element list.
        cache[cacheKey] = listOf(slug)
        onResult(combineFilterSelections(baseFilters, extraFilters, cache))
    }
}
