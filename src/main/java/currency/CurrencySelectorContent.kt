/*
 * Draws the currency picker's search bar bound to a shared query state: typing writes into
 * queryState, clear runs ClearQueryAction on it, and the navigation icon calls onClear.
 */
package currency

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dialog.TopAppBarSearch
import app.dialog.TopAppBarSearchState

@Composable
fun CurrencySelectorContent(
    placeholder: String,
    onClear: () -> Unit,
    queryState: MutableState<String>
) {
    // Rebuilt on each recomposition, so the bar shows the current query.
    val state = TopAppBarSearchState(null, queryState.value, placeholder, true)
    TopAppBarSearch(
        state = state,
        onNavIconPressed = remember(onClear) { { onClear() } },
        onClearClick = remember { ClearQueryAction(queryState) }.let { action -> { action.invoke(); Unit } },
        onSearchTextChanged = remember { { query: String -> queryState.value = query } }
    )
}
