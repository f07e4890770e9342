/*
 * Shows an auto-focused top-bar search field bound to queryState. Each edit is written back
 * through FormCallbacks, the search action goes to SearchMultiStepAction, and closing calls
 * onDismiss.
 */
package newevent.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.dialog.TopAppBarSearch
import app.dialog.TopAppBarSearchState

@Composable
fun SearchVenueTextField(onDismiss: () -> Unit, queryState: MutableState<String>) {
  // The state is rebuilt on each recomposition from queryState.value, so the field always shows
  // what queryState holds.
  val searchState =
    TopAppBarSearchState(
      title = null,
      searchValue = queryState.value,
      placeholderText = stringResource(R.string.search_venue_field_placeholder),
      autoFocus = true,
    )
  TopAppBarSearch(
    searchState = searchState,
    onClose = onDismiss,
    onSearchInputAction = SearchMultiStepAction(queryState),
    onSearchValueChange = FormCallbacks(queryState)
  )
}
