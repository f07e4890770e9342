package app.analytics.events

import app.tracking2.EventSink

/** Where the avatar page was opened from: the registration's user-details flow, or selling. */
enum class AvatarSource { REGISTRATION, SELL }

/** TrackingSinks' holder of the avatar page's events: the page viewed, and an avatar uploaded, each with its source. */
class AvatarAnalytics(private val tracker: EventSink) {

    fun avatarViewed(sourceValue: String) = tracker(listOf("rudder_event"), "Avatar Viewed", mapOf("source" to sourceValue))

    fun avatarCompleted(sourceValue: String) = tracker(listOf("rudder_event"), "Avatar Completed", mapOf("source" to sourceValue))
}
