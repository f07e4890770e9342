package app.analytics.events

/**
 * Entity pages' event tracking (VenueEventClickHandler's call): sent as a "rudder_event" through
 * the given sink holder, tagged with the page's [EntityTrackingType], as [EventTracker] does.
 */
object EntityTracker {

    /** The kind of page the tracked action comes from. */
    enum class EntityTrackingType {
        Entity,
    }

    private val destinations = listOf("rudder_event")

    /** An event was added to favourites from an entity page's event list. */
    fun track(sink: ArtistFollowSinkHolder, entityType: EntityTrackingType, eventId: String, eventName: String) =
        sink.track(destinations, "Event Favourited", mapOf("entityType" to entityType.name, "eventId" to eventId, "eventName" to eventName))
}
