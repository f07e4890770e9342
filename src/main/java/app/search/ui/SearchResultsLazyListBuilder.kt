/*
 * Fills a lazy list from the browse load state: a spinner item while loading, the category
 * sections on success, and nothing for any other state.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.dallaza.android.core.usecases.search.Search.SearchResult

internal class SearchResultsLazyListBuilder(
    private val onArtistClick: (SearchResult) -> Unit,
    private val onEventClick: (SearchResult) -> Unit,
    private val onOrganizerClick: (SearchResult) -> Unit,
    private val resultsState: State<SearchBrowseViewModel.LoadState>
) : (LazyListScope) -> Unit {
  override operator fun invoke(lazyColumn: LazyListScope) {
    val result = resultsState.value
    if (result is SearchBrowseViewModel.LoadState.LoadingState) {
      // One item that holds the centered progress indicator from SearchFooterComposables.
      lazyColumn.item(content = SearchFooterComposables.footerContentLambda)
    } else if (result is SearchBrowseViewModel.LoadState.SuccessState) {
      // The click callbacks go to renderCategories unchanged.
      renderCategories(
          lazyColumn, result.content, onArtistClick, onEventClick, onOrganizerClick)
    }
  }
}
