/*
 * Removes one result from search history when clicked, and picks the path by the entity type read
 * at click time.
 */
package app.search.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.search.history.RecentSearchResultsStore
import app.search.history.EventTypeOption
import com.dallaza.android.core.usecases.search.Search
import kotlinx.coroutines.launch

class SearchResultSelectAction(
    private val viewModel: SearchViewModel,
    private val result: Search.SearchResult,
    private val entityType: MutableState<EventTypeOption>,
) : () -> Unit {

  override fun invoke() {
    val resultId = result.id
    val searchEntityType = entityType.value
    when (searchEntityType) {
      EventTypeOption.CitiesType -> {
        // For cities, removal runs in a coroutine in the view model scope on its main dispatcher.
        viewModel.viewModelScope.launch(viewModel.dispatchers.main) {
          viewModel.removeSearchResultFromHistory(searchEntityType, resultId)
        }
      }
      else -> {
        val historyStore: RecentSearchResultsStore = viewModel.historyStore
        // Drops every entry with the same id, and a null history becomes an empty list.
        val remaining =
            historyStore.get()?.filter { entry -> entry.id != resultId } ?: emptyList()
        mutableListOf<Search.SearchResult>().apply {
          addAll(remaining)
        }
        // The filtered list is saved, then pushed to the relay, then default results are
        // re-emitted for the type.
        historyStore.saveHistory(remaining)
        historyStore.relay.accept(remaining)
        viewModel.emitDefaultResults(searchEntityType)
      }
    }
  }

}
