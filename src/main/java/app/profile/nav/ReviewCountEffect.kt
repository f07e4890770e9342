/*
 * Sends a suggestions-shown analytics event with the follower count whenever the followers list
 * changes, skipping empty lists.
 */
package app.profile.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.tracking2.TrackingSinks

@Composable
private fun ReviewCountEffect(
  uiState: ProfileState,
  viewModel: TrackingSinks
) {
  LaunchedEffect(uiState.followers) {
    if (uiState.followers.isNotEmpty()) {
      viewModel.socialFollowAnalytics.trackSocialFollowSuggestionsShown(uiState.followers.size)
    }
  }
}
