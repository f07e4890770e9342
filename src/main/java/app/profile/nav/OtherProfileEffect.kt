/*
 * Records a profile-viewed analytics event for the profile being shown.
 */
package app.profile.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.tracking2.TrackingSinks

@Composable
private fun OtherProfileEffect(
  uiState: ProfileState,
  viewModel: TrackingSinks
) {
  val userId = uiState.profile.userId
  // Keying on userId restarts the effect only when a different user's profile loads, not on every
  // recomposition.
  LaunchedEffect(userId) {
    viewModel.socialFollowAnalytics.trackProfileViewed(uiState.profile)
  }
}
