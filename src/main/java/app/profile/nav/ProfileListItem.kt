/*
 * Shows the follower suggestion list and reports analytics for it: a shown event with the count,
 * and a clicked event before each selection is passed on.
 */
package app.profile.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.tracking2.TrackingSinks

@Composable
private fun ProfileListItem(
  uiState: ProfileState,
  viewModel: TrackingSinks,
  onMessageSent: (String) -> Unit
) {
  // Reruns whenever the followers list changes; an empty list sends no shown event.
  LaunchedEffect(uiState.followers) {
    if (uiState.followers.isNotEmpty()) {
      viewModel.socialFollowAnalytics.trackSocialFollowSuggestionsShown(uiState.followers.size)
    }
  }
  ProfileListItem2(
    models = uiState.followers,
    onMessageReceived = {
      viewModel.socialFollowAnalytics.trackSocialFollowSuggestionClicked(it, uiState.trackingSource, uiState.trackingContext)
      onMessageSent(it)
    }
  )
}
