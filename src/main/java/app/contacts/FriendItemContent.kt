/*
 * Renders one suggestion row. It reads the item at index, gives it full width with 16dp horizontal
 * and 8dp vertical padding, and hands FindFriendsContent a click action built from the item,
 * tracker, state and onInvite.
 */
package app.contacts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tracking2.TrackingSinks

@Composable
internal fun LazyItemScope.FriendItemContent(
  items: ArrayList<FriendItem>,
  snackbarHostState: SnackbarHostState,
  tracker: TrackingSinks,
  state: ContactsViewModel.UiState,
  onInvite: (String) -> Unit,
  index: Int,
) {
  // index comes from a lazy list whose count is the list size, so it stays in bounds.
  val item = items[index]
  val modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.dp, vertical = 8.dp)
  // Keyed on these four values, the same action is reused across recompositions and rebuilt only
  // when one of them changes.
  val onClick = remember(item, tracker, state, onInvite) {
    SuggestionClickAction(item, tracker, state, onInvite)
  }
  FindFriendsContent(modifier, item, snackbarHostState, onClick)
}
