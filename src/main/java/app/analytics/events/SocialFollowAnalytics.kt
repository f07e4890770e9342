/*
 * Reports social follow suggestion events to the "rudder_event" sink, taking the event names and
 * property keys from a private companion object so that both methods share the same constants. The
 * click handler implements ProfileAnalyticsEvents, whereas the shown event is a plain method of
 * this class.
 */
package app.analytics.events

import app.tracking2.EventSink

class SocialFollowAnalytics(private val tracker: EventSink) : ProfileAnalyticsEvents {

  override fun trackSocialFollowSuggestionClicked(
    username: String,
    screen: String?,
    isFollowing: Boolean,
    hasProfilePicture: Boolean
  ) {
    tracker(
      listOf("rudder_event"),
      SocialFollowSuggestionClicked,
      mapOf(
        SUGGESTED_USERNAME to username,
        SUGGESTION_SOURCE to screen,
        IS_FOLLOWED_BY_CURRENT_USER to isFollowing,
        HAS_PROFILE_IMAGE to hasProfilePicture
      )
    )
  }

  /**
   * Sends a one-entry map holding the suggestion count as given.
   */
  fun trackSocialFollowSuggestionsShown(numberOfSuggestions: Int) {
    tracker(
      listOf("rudder_event"),
      SocialFollowSuggestionsShown,
      mapOf(NUMBER_OF_SUGGESTIONS to numberOfSuggestions)
    )
  }

  /**
   * Being private, these constants are visible only inside this class, and changing a value
   * changes the name or key in every event sent.
   */
  private companion object {
    const val SocialFollowSuggestionClicked = "Social Follow Suggestions Clicked"
    const val SocialFollowSuggestionsShown = "Social Follow Suggestions Shown"
    const val SUGGESTED_USERNAME = "suggestedUsername"
    const val SUGGESTION_SOURCE = "suggestionSource"
    const val IS_FOLLOWED_BY_CURRENT_USER = "isLoggedIn"
    const val HAS_PROFILE_IMAGE = "hasSocialProfile"
    const val NUMBER_OF_SUGGESTIONS = "numberOfSuggestions"
  }
}
