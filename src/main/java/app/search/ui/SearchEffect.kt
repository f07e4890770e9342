/*
 * Reads the current query and filters from their states and passes them, with the stored trigger,
 * to SearchViewModel.search.
 */
package app.search.ui

import androidx.compose.runtime.MutableState
import com.dallaza.android.tracking.source.Search
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the search with the current query and filters.
 */
internal class SearchEffect(
    private val filtersState: MutableState<Any?>,
    private val queryState: MutableState<String>,
    private val viewModel: SearchViewModel,
    private val trigger: Search.SearchTrigger,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Both values are read when invoke runs, not when the object is built, so edits made after
     * construction are the ones searched.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val filters = filtersState.value
        val query = queryState.value
        viewModel.search(query, filters, trigger, false)
    }
}
