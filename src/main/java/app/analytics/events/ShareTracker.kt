package app.analytics.events

import app.tracking2.EventSink

/**
 * TrackingSinks' holder of the share page's event: a listing shared, with the page the share
 * started from.
 */
class ShareTracker(private val tracker: EventSink) {

    fun trackShare(
        listingId: String,
        eventId: String?,
        eventName: String,
        eventTypeId: String?,
        eventTypeName: String?,
        isOwnListing: Boolean,
        source: ShareSource,
    ) {
        tracker(listOf("rudder_event"), "Listing Shared", mapOf(
            "listingId" to listingId,
            "eventId" to eventId,
            "eventName" to eventName,
            "eventTypeId" to eventTypeId,
            "eventTypeName" to eventTypeName,
            "isOwnListing" to isOwnListing,
            "source" to source.name,
        ))
    }
}

/** Where a listing's share started (`ShareListingIntentFactory.Trigger` of the share page). */
enum class ShareSource { DorsaVel, ListingPage, ManageListing, PushNotification }
