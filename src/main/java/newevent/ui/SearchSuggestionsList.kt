/*
 * Fills a lazy list with a fixed run of items: a header, the form fields, a title, a create button
 * and a spacer. Each item receives only the state and callbacks it uses, and the order of the
 * calls is the order shown on screen.
 */
package newevent.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class SearchSuggestionsList(
  private val header: NewEventHeader,
  private val state: NewEventUiState,
  private val onAction: (NewEventAction) -> Unit,
  private val queryState: MutableState<Boolean>,
  private val onDismiss: () -> Unit,
  private val onSearch: (String) -> Unit,
  private val onQueryChange: (String) -> Unit,
  private val onRetry: () -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(lazyColumn: LazyListScope) {
    // Header
    lazyColumn.item { HeaderItem(header) }

    // Form fields
    lazyColumn.item { NameFieldItem(state, onAction) }
    lazyColumn.item { DescriptionFieldItem(state, queryState) }
    lazyColumn.item { VenueFieldItem(state, onDismiss) }
    // The date-time row is the only item given both the search and query-change callbacks.
    lazyColumn.item { DateTimeRowItem(state, onSearch, onQueryChange) }
    lazyColumn.item { FormTitle() }
    // The create button gets the retry callback alongside the shared state.
    lazyColumn.item { CreateButtonItem(state, onRetry) }
    lazyColumn.item { FormSpacer() }
  }
}
