/*
 * Two no-argument callbacks for the search screen: one submits the query and filter and may
 * refresh browse content, the other turns two picked dates into a DateRange and closes the sheet.
 * Both read their MutableState holders when invoked, so they use the latest values.
 */
package app.search.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.tracking.source.Search
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs a search for the current query and filter, then reloads the browse content if needed. */
internal class SearchSubmitAction(
    private val filterState: MutableState<EventTypeOption>,
    private val queryState: MutableState<String>,
    private val viewModel: SearchViewModel,
    private val trigger: Search.SearchTrigger,
    private val browseViewModel: SearchBrowseViewModel
) : () -> Unit {
  override fun invoke() {
    val filter = filterState.value
    viewModel.search(queryState.value, filter, trigger, true)
    if (browseViewModel.reloadAfterSearch) {
      // The reload runs in the browse view model's scope on the IO dispatcher, so it outlives this
      // call and starts without waiting for the search.
      browseViewModel.viewModelScope.launch(Dispatchers.IO) {
        browseViewModel.reload()
      }
    }
  }
}

/** Applies the picked date range and hides the sheet. */
internal class SearchActionInvoker(
    private val onDateRange: (DateRange) -> Unit,
    private val startState: MutableState<OffsetDateTime?>,
    private val endState: MutableState<OffsetDateTime?>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState
) : () -> Unit {
  override fun invoke() {
    // Start must be set before this runs or the !! throws; end may stay null.
    val start = startState.value!!
    val end = endState.value
    onDateRange.invoke(DateRange(start, end))
    // hide() suspends while the sheet animates, so it is launched in the supplied scope.
    scope.launch { sheetState.hide() }
  }
}
