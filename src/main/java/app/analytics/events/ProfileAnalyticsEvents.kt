package app.analytics.events

/**
 * Analytics of the social profile screens.
 */
interface ProfileAnalyticsEvents {
    fun trackSocialFollowSuggestionClicked(
        username: String,
        screen: String?,
        isFollowing: Boolean,
        hasProfilePicture: Boolean
    )
}
