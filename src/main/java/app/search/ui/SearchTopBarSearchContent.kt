/*
 * Composable search field for the top bar that puts the current query text into
 * TopAppBarSearchState and wires the clear, close and value-change callbacks.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.dialog.TopAppBarSearch
import app.dialog.TopAppBarSearchState
import app.checkout.FieldResetRunner

internal class SearchTopBarSearchContent(
    private val placeholder: String,
    private val queryState: MutableState<String>,
    private val query: String,
    private val searchBarState: d1.n_2,
    private val onSearch: () -> Unit
) {
  @Composable
  internal operator fun invoke() {
    // Reading queryState.value here makes this composable recompose on each typed change.
    TopAppBarSearch(
        modifier = Modifier.testTag("SearchTopAppBarSearch"),
        state =
            TopAppBarSearchState(
                placeholder,
                queryState.value,
                query,
                true
            ),
        onClearClick =
            remember(searchBarState, queryState, onSearch) {
              // The remember keys rebuild the clear action only when the search bar state, the
              // query holder or onSearch change.
              ClearSearchAction(searchBarState, queryState, onSearch)
            },
        onCloseClick = remember(queryState) { FieldResetRunner(queryState, 1) },
        onValueChange = remember(queryState) { ActionCallback(queryState, 0) })
  }
}
