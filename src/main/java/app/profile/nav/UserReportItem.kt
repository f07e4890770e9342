/*
 * Renders the artists section for the profile, handing the selection and action callbacks through
 * unchanged.
 */
package app.profile.nav

import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.id.ID

@Composable
private fun UserReportItem(
  uiState: ProfileState,
  onUserSelected: (ID) -> Unit,
  onUserAction: (ID, String, Boolean) -> Unit
) {
  ArtistsSection(
    profile = uiState.profile,
    onUserSelected = onUserSelected,
    onUserAction = onUserAction
  )
}
