/*
 * Renders the profile header with a block flag taken from the profile state, and passes the
 * caller's block, unblock, report and link callbacks through as the header's action handlers.
 */
package app.profile.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
private fun BlockedStatusItem(
  uiState: ProfileState,
  onBlockClick: () -> Unit,
  onUnblockClick: () -> Unit,
  onReportClick: () -> Unit,
  onLinkClick: (String) -> Unit
) {
  // The profile counts as blocked when either relationship field is Blocked, so a block in either
  // direction gives the same header.
  val isBlocked = uiState.status == ProfileState.RelationshipState.Blocked || uiState.other == ProfileState.RelationshipState.Blocked
  val onBlock: () -> Unit = remember { {} }
  val onUnblock: () -> Unit = remember { {} }
  val onReport: () -> Unit = remember { {} }
  ProfileHeader(
    profile = uiState.profile,
    isBlocked = isBlocked,
    onBlockClick = onBlock,
    onUnblockClick = onUnblock,
    onReportClick = onReport,
    onBlockActionClick = onBlockClick,
    onUnblockActionClick = onUnblockClick,
    onReportActionClick = onReportClick,
    onLinkClick = onLinkClick
  )
}
