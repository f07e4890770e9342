package app.tracking

/**
 * Which tracking call of [EventTracker] receives an [AnalyticsEvent].
 */
enum class EventDestination {
    TRACKING,
    CUSTOM_TRACKING,
}
