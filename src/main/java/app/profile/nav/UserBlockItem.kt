/*
 * Renders the events section for the profile, passing the selection and action callbacks straight
 * through.
 */
package app.profile.nav

import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.id.ID

@Composable
private fun UserBlockItem(
  uiState: ProfileState,
  onUserSelected: (ID) -> Unit,
  onUserAction: (ID, String, Boolean) -> Unit
) {
  EventsSection(
    profile = uiState.profile,
    onUserSelected = onUserSelected,
    onUserAction = onUserAction
  )
}
