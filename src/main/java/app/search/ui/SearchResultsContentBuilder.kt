/*
 * Adds the browse category sections to a lazy list, but only under the all-results filter and only
 * once browse data has loaded successfully.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.dallaza.android.core.usecases.search.Search.SearchResult

/**
 * LazyListScope builder that renders all browse sections (categories) when "All" filter is active
 * and data is available.
 */
internal class SearchResultsContentBuilder(
    private val filters: EventTypeOption,
    private val resultsState: State<SearchBrowseViewModel.LoadState>,
    private val onArtistClick: (SearchResult) -> Unit,
    private val onEventClick: (SearchResult) -> Unit,
    private val onOrganizerClick: (SearchResult) -> Unit
) : (LazyListScope) -> Unit {
  override operator fun invoke(lazyColumn: LazyListScope) {
    if (filters == EventTypeOption.AllResultsType) {
      // A loading or failed state gives null here, so the list gets no items at all, not even a
      // spinner.
      val result = resultsState.value as? SearchBrowseViewModel.LoadState.SuccessState
      if (result != null) {
        renderCategories(
            lazyColumn, result.content, onArtistClick, onEventClick, onOrganizerClick)
      }
    }
  }
}
