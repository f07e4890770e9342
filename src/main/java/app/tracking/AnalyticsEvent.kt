package app.tracking

/**
 * An analytics event. [destination] decides which tracking call of [EventTracker] receives
 * [name] and [properties].
 */
interface AnalyticsEvent {
    val name: String
    /**
     * Each read builds a new map; keys stay present even when null.
     */
    val properties: Map<String, Any?>
    val destination: EventDestination
}
