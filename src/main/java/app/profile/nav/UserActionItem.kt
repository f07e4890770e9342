/*
 * Renders the favorite events section for the profile, forwarding the selection and action
 * callbacks unchanged.
 */
package app.profile.nav

import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.id.ID

@Composable
private fun UserActionItem(
  uiState: ProfileState,
  onUserSelected: (ID) -> Unit,
  onUserAction: (ID, String, Boolean) -> Unit
) {
  FavoriteEventsSection(
    profile = uiState.profile,
    onUserSelected = onUserSelected,
    onUserAction = onUserAction
  )
}
