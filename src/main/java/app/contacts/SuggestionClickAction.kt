/*
 * Handles a tap on a suggestion row. For WithSocialProfile items it logs a suggestion-clicked
 * event and then calls onInvite with the username. AccountOnly items do nothing.
 */
package app.contacts

import app.analytics.events.ProfileAnalyticsEvents
import app.tracking2.TrackingSinks

internal class SuggestionClickAction(
  private val item: FriendItem,
  private val tracker: TrackingSinks,
  private val state: ContactsViewModel.UiState,
  private val onInvite: (String) -> Unit,
) : () -> Unit {
  override fun invoke() {
    if (item is FriendItem.WithSocialProfile) {
      val userId = item.username
      // Both flags are read from the Suggestions state; any other state makes the cast throw.
      val userLoggedIn = (state as ContactsViewModel.UiState.Suggestions).userLoggedIn
      val userHasSocialProfile = (state as ContactsViewModel.UiState.Suggestions).userHasSocialProfile
      ProfileAnalyticsEvents.trackSuggestionClicked(tracker.socialFollowAnalytics, userId, userLoggedIn, userHasSocialProfile)
      onInvite(userId)
    }
  }
}
