/*
 * Cancels any running venue search, then starts a search for the current query, or loads popular
 * venues when the query is blank. Only the search job is kept in searchJob, so a popular-venues
 * load is never cancelled here.
 */
package newevent.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("FunctionNaming")
fun CoroutineScope.SearchVenueEffect(
  viewModel: SearchVenueViewModel,
  queryState: MutableState<String>
) {
  val query = queryState.value
  val dispatchers = viewModel.dispatcherProvider
  viewModel.searchJob?.cancel()

  // isBlank already covers the empty case, so "  " counts as empty too.
  val isQueryEmpty = query.isEmpty() || query.isBlank()

  if (!isQueryEmpty) {
    viewModel.searchJob =
      viewModel.viewModelScope.launch(dispatchers.io) { searchCoroutine(query) }
  } else {
    viewModel.viewModelScope.launch(dispatchers.io) { fetchPopularVenuesCoroutine() }
  }
}
