package app.search.ui

import com.dallaza.android.core.usecases.search.Search.SearchResult

/**
 * Handler that delegates to the callback, then adds the result to the recent searches.
 */
internal class SearchResultClickHandler(
    private val viewModel: SearchViewModel,
    private val onResult: (SearchResult) -> Unit,
) : (SearchResult) -> Unit {
  override fun invoke(result: SearchResult) {
    // The callback runs first. If onResult throws, the result is not added to history.
    onResult(result)
    viewModel.addToHistory(result)
  }
}
