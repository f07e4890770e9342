/*
 * Holds the search filters for an event query, with every field optional, so callers set only the
 * filters they need and leave the rest at their defaults.
 */
package app.search.filter

import app.listing2.ArtistPageTicketInfo
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID

/**
 * Every field defaults to null except highlighted, which is false, so FilterQuery() applies no
 * filter at all.
 */
data class FilterQuery(
    val location: GeoQuery? = null,
    val category: Category? = null,
    val period: ArtistPageTicketInfo? = null,
    val dateRange: DateRange? = null,
    val cityId: ID? = null,
    val organiserId: ID? = null,
    val artistId: ID? = null,
    val countryCode: String? = null,
    val locationId: ID? = null,
    val tags: List<ID>? = null,
    val hasOngoingEventType: Boolean? = null,
    val minimumAvailableEntranceTickets: Int? = null,
    val highlighted: Boolean = false,
) {

    /**
     * Latitude and longitude can each be null on their own, and radius defaults to 20 when it is
     * not given.
     */
    data class GeoQuery(
        val latitude: Double? = null,
        val longitude: Double? = null,
        val radius: Int = 20,
    )
}
