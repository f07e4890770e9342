/*
 * Every public function builds an event name and a property map and passes them to send, which
 * delivers them through ArtistFollowSinkHolder.track to the single "rudder_event" destination.
 * Only locationSelected sends no entity type; each other function adds the screen's type.
 */
package app.analytics.events

import app.listing2.ArtistPageTicketInfo
import app.search.filter.Location as Location2
import com.dallaza.android.core.model.discovery.Category

/**
 * The filter bar's analytics events (BrowseEventsTracker's calls): each one is sent as a
 * "rudder_event" through the given sink holder, tagged with the screen's [EntityType] where the
 * caller passes one.
 */
object EventTracker {

    /** The screen a filter bar event comes from. */
    enum class EntityType {
        /**
         * The constant's name is sent as the "entityType" value, so renaming a constant changes
         * what analytics receives.
         */
        BROWSE_EVENTS,
        ENTITY_PAGES,
    }

    /**
     * Shared by every event of this object, so all of them reach the same single destination.
     */
    private val destinations = listOf("rudder_event")

    /**
     * With an entity type, "entityType" is put first and the caller's map is added after it, so a
     * caller key of the same name would replace it. For example, ENTITY_PAGES with {"period" to p}
     * sends {"entityType": "ENTITY_PAGES", "period": p}.
     */
    private fun send(sink: ArtistFollowSinkHolder, event: String, entityType: EntityType?, data: Map<String, Any?> = emptyMap()) =
        sink.track(destinations, event, if (entityType == null) data else mapOf("entityType" to entityType.name) + data)

    /**
     * A location without a city id still sends the "cityId" key, with a null value.
     */
    fun locationSelected(sink: ArtistFollowSinkHolder, location: Location2) =
        send(sink, "Filter Location Selected", null, mapOf("location" to location.name, "cityId" to location.cityId?.toString()))

    fun periodSelected(sink: ArtistFollowSinkHolder, entityType: EntityType, period: ArtistPageTicketInfo) =
        send(sink, "Filter Period Selected", entityType, mapOf("period" to period.name))

    fun categorySelected(sink: ArtistFollowSinkHolder, entityType: EntityType, category: Category) =
        send(sink, "Filter Category Selected", entityType, mapOf("category" to category.name))

    /**
     * The count is taken as given and is not derived here from genreNames.
     */
    fun genreTagsSelected(sink: ArtistFollowSinkHolder, entityType: EntityType, genreNames: List<String>, count: Int) =
        send(sink, "Filter Genres Selected", entityType, mapOf("genres" to genreNames, "count" to count))

    fun applyFilters(sink: ArtistFollowSinkHolder, entityType: EntityType) = send(sink, "Filters Applied", entityType)

    fun dismissFilters(sink: ArtistFollowSinkHolder, entityType: EntityType) = send(sink, "Filters Dismissed", entityType)

    fun resetFilters(sink: ArtistFollowSinkHolder, entityType: EntityType) = send(sink, "Filters Reset", entityType)

    fun showOnlyTicketsChanged(sink: ArtistFollowSinkHolder, entityType: EntityType, showOnlyTickets: Boolean) =
        send(sink, "Filter Availability Changed", entityType, mapOf("showOnlyEventsWithTickets" to showOnlyTickets))

    fun openAvailabilityFilter(sink: ArtistFollowSinkHolder, entityType: EntityType) = send(sink, "Filter Availability Opened", entityType)

    fun openSortingFilter(sink: ArtistFollowSinkHolder, entityType: EntityType) = send(sink, "Filter Sorting Opened", entityType)
}
