/*
 * Defines a set of tracking events handed to EventTracker, each with a constant name, the TRACKING
 * destination and a properties map built from its constructor fields. Each map begins with an
 * isCodegen entry set to true and keeps key insertion order, since mapOf keeps it. Some keys carry
 * a fixed null so they appear in every payload without a value. Nested values such as items and
 * explore suggestions are turned into lists of maps before being sent.
 */
package app.tracking

/**
 * Every subclass here overrides all three AnalyticsEvent members, and destination is TRACKING for
 * these four, so EventTracker sends them through trackEvent, never trackCustomEvent.
 */
sealed class TrackingEvent : AnalyticsEvent {

    /**
     * Nullable fields are sent as null values rather than dropped, so the payload always has the
     * same set of keys.
     */
    data class EventTypeViewedTrackingEvent(
        val currentUserHasAutoBuyEnabled: Boolean?,
        val eventCategory: String?,
        val eventCity: String?,
        val eventCountry: String?,
        val eventHasAutoBuyEnabled: Boolean,
        val eventId: String?,
        val eventName: String,
        val eventStatus: String,
        val eventTypeAvailableTicketCount: Int,
        val eventTypeId: String?,
        val eventTypeName: String?,
        val eventTypeEvleZaCount: Int,
        val eventTypeTicketSoldCount: Int,
        val hasPrimaryTicketshopLink: Boolean,
    ) : TrackingEvent() {

        override val name: String = "Event Type Viewed"

        override val destination = EventDestination.TRACKING

        /**
         * Rebuilt on every read. The exploreSuggestions key is fixed to null here, so this event
         * always reports it without a value.
         */
        override val properties: Map<String, Any?>
            get() = mapOf(
                "isCodegen" to true,
                "currentUserHasAutoBuyEnabled" to currentUserHasAutoBuyEnabled,
                "eventCategory" to eventCategory,
                "eventCity" to eventCity,
                "eventCountry" to eventCountry,
                "eventHasAutoBuyEnabled" to eventHasAutoBuyEnabled,
                "eventId" to eventId,
                "eventName" to eventName,
                "eventStatus" to eventStatus,
                "eventTypeAvailableTicketCount" to eventTypeAvailableTicketCount,
                "eventTypeId" to eventTypeId,
                "eventTypeName" to eventTypeName,
                "eventTypeEvleZaCount" to eventTypeEvleZaCount,
                "eventTypeTicketSoldCount" to eventTypeTicketSoldCount,
                "exploreSuggestions" to null,
                "hasPrimaryTicketshopLink" to hasPrimaryTicketshopLink,
            )
    }

    /**
     * Unlike the event type variant, this one carries a start time, a blocked-selling flag, a
     * ticketing structure and a list of items.
     */
    data class EventViewedTrackingEvent(
        val currentUserHasAutoBuyEnabled: Boolean?,
        val eventAvailableTicketCount: Int,
        val eventCategory: String?,
        val eventCity: String?,
        val eventCountry: String?,
        val eventHasAutoBuyEnabled: Boolean,
        val eventId: String?,
        val eventIsBlockedSelling: Boolean?,
        val eventName: String,
        val eventStartTime: String?,
        val eventStatus: String,
        val eventEvleZaCount: Int,
        val eventTicketSoldCount: Int,
        val hasPrimaryTicketshopLink: Boolean,
        val items: List<Item>,
        val ticketingStructure: String?,
    ) : TrackingEvent() {

        override val name: String = "Event Viewed"

        override val destination = EventDestination.TRACKING

        /**
         * A new map is built each time; with eventStartTime null and two items, the payload still
         * holds the eventStartTime key, mapped to null, and a two-element items list.
         */
        override val properties: Map<String, Any?>
            get() = mapOf(
                "isCodegen" to true,
                "currentUserHasAutoBuyEnabled" to currentUserHasAutoBuyEnabled,
                "eventAvailableTicketCount" to eventAvailableTicketCount,
                "eventCategory" to eventCategory,
                "eventCity" to eventCity,
                "eventCountry" to eventCountry,
                "eventHasAutoBuyEnabled" to eventHasAutoBuyEnabled,
                "eventId" to eventId,
                "eventIsBlockedSelling" to eventIsBlockedSelling,
                "eventName" to eventName,
                "eventStartTime" to eventStartTime,
                "eventStatus" to eventStatus,
                "eventEvleZaCount" to eventEvleZaCount,
                "eventTicketSoldCount" to eventTicketSoldCount,
                "hasPrimaryTicketshopLink" to hasPrimaryTicketshopLink,
                "items" to items.map {
                    // Each item becomes a map with a constant google_business_vertical of custom
                    // and its id; an empty items list yields an empty list, not null.
                    mapOf(
                        "google_business_vertical" to "custom",
                        "id" to it.id,
                    )
                },
                "ticketingStructure" to ticketingStructure,
            )

        /**
         * Only id is sent per item.
         */
        data class Item(val id: String)
    }

    /**
     * Most fields are nullable; isOwnListing is the only required one and is always sent.
     */
    data class ListingViewedTrackingEvent(
        val buyerTicketPrice: Int?,
        val currencyCode: String?,
        val eventId: String?,
        val eventName: String?,
        val eventTypeId: String?,
        val eventTypeName: String?,
        val exploreSuggestions: ArrayList<ExploreSuggestion>?,
        val isOwnListing: Boolean,
        val listingAvailableTicketCount: Int?,
        val listingId: String?,
    ) : TrackingEvent() {

        override val name: String = "Listing Viewed"

        override val destination = EventDestination.TRACKING

        /**
         * eventCategory is always sent as null, since this event has no category field.
         */
        override val properties: Map<String, Any?>
            get() = mapOf(
                "isCodegen" to true,
                "buyerTicketPrice" to buyerTicketPrice,
                "currencyCode" to currencyCode,
                "eventCategory" to null,
                "eventId" to eventId,
                "eventName" to eventName,
                "eventTypeId" to eventTypeId,
                "eventTypeName" to eventTypeName,
                "exploreSuggestions" to exploreSuggestions?.map {
                    // A null list stays null. Otherwise there is one map per suggestion, built
                    // from that suggestion's fields.
                    mapOf(
                        "exploreSuggestionCity" to it.exploreSuggestionCity,
                        "exploreSuggestionCountry" to it.exploreSuggestionCountry,
                        "exploreSuggestionTimeframe" to it.exploreSuggestionTimeframe,
                        "exploreSuggestionType" to it.exploreSuggestionType,
                        "genre" to it.genre,
                    )
                },
                "isOwnListing" to isOwnListing,
                "listingAvailableTicketCount" to listingAvailableTicketCount,
                "listingId" to listingId,
            )

        /**
         * Each field is written into the properties map under the key of the same name.
         */
        data class ExploreSuggestion(
            val exploreSuggestionCity: String? = null,
            val exploreSuggestionCountry: String? = null,
            val exploreSuggestionTimeframe: String? = null,
            val exploreSuggestionType: String = "alternative_event",
            val genre: String? = null,
        )
    }

    /**
     * Has no fields, so it is a plain class; two instances are not equal to each other, though
     * both produce the same name and properties.
     */
    class MyTicketsViewedEvent : TrackingEvent() {

        override val name: String = "My Tickets Viewed"

        override val destination = EventDestination.TRACKING

        /**
         * The payload holds only the isCodegen marker.
         */
        override val properties: Map<String, Any?>
            get() = mapOf(
                "isCodegen" to true,
            )
    }
}
