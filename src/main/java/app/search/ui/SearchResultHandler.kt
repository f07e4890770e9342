package app.search.ui

import com.dallaza.android.core.usecases.search.Search.SearchResult

/**
 * Handler that adds a search result to the recent searches, then delegates to the callback.
 */
internal class SearchResultHandler(
    private val viewModel: SearchViewModel,
    private val onResult: (SearchResult) -> Unit,
) : (SearchResult) -> Unit {
  override fun invoke(result: SearchResult) {
    // History is written before onResult runs, the reverse of SearchResultClickHandler.
    viewModel.addToHistory(result)
    onResult(result)
  }
}
