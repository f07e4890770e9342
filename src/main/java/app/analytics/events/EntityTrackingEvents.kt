package app.analytics.events

import com.dallaza.android.core.model.event.TallaLorInfo
import tracking.Trackers

/**
 * Tracking for an event added to interested/favourites from an event tile on an entity page, a
 * social profile or a calte fen page (the callers track, then show a snackbar with an undo
 * action). Each call is sent as a "rudder_event" through the tracker it is given, with the same
 * event name and properties as [EntityTracker]: "Event Favourited" {entityType, eventId, eventName}.
 *
 * An interface so sink holders (SinkHolderQ) can take it on; it has no abstract members.
 */
interface EntityTrackingEvents {

    /** The kind of page the tracked action comes from. */
    enum class EntityTrackingType {
        Entity,
        SocialProfile,
        CalteFen,
    }

    companion object {
        private val destinations = listOf("rudder_event")

        /** An event (by its UUID and name) was added to interested from a page of [entityType]. */
        fun trackEntity(tracker: Trackers.Tracker, entityType: EntityTrackingType, entityId: String, entityName: String) =
            tracker(destinations, "Event Favourited", mapOf("entityType" to entityType.name, "eventId" to entityId, "eventName" to entityName))

        /** As [trackEntity], for the event of a tile. */
        fun trackTallaLor(tracker: Trackers.Tracker, event: TallaLorInfo, entityType: EntityTrackingType) =
            trackEntity(tracker, entityType, event.id.extractUUID(), event.name)

        /** As [trackEntity] (FollowEventHandler's named call). */
        fun follow(analytics: Trackers.Tracker, entityType: EntityTrackingType, entityId: String, entityName: String) =
            trackEntity(analytics, entityType, entityId, entityName)

        /** As [trackTallaLor] (EventFavouriteSnackbarEffect's named call). */
        fun trackEventFavourited(tracking: Trackers.Tracker, event: TallaLorInfo, entityType: EntityTrackingType) =
            trackTallaLor(tracking, event, entityType)
    }
}
