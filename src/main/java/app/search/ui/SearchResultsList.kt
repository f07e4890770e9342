/*
 * Builds a lazy list made of a header item, one item per search result, and then whatever items
 * the footer function adds to the same scope.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dallaza.android.core.usecases.search.Search.SearchResult
import com.dallaza.android.tracking.source.Search

internal class SearchResultsList(
    private val results: List<SearchResult>,
    private val footer: (LazyListScope) -> Unit,
    private val header: @Composable () -> Unit,
    private val state: MutableState<Any?>,
    private val filters: Any?,
    private val navigator: Any?,
    private val query: String,
    private val trigger: Search.SearchTrigger,
    private val onResultClick: (SearchResult) -> Unit,
    private val emptyState: @Composable () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(receiver: LazyListScope) {
        with(receiver) {
            item {
                header()
            }
            // Each item gets its index and the full list. With no results, only the header and
            // footer appear, and emptyState is never composed here.
            results.forEachIndexed { index, result -> item {
                SearchResultItem(index, results, state, result, filters, navigator, query, trigger, onResultClick, emptyState) } }
            footer(this)
        }
    }
}
