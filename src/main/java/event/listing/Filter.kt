package event.listing

import app.listing2.ArtistPageTicketInfo
import com.dallaza.android.core.model.id.ID

/**
 * Data class representing filter parameters for events.
 *
 * All parameters are optional.
 *
 * @property similarToEvents List of [ID]s to include events similar to these events.
 * @property nearby Location around which to look for nearby events, within a radius of 50.
 * @property minimumAvailableEntranceTickets Specifies the minimum number of available entrance tickets for events.
 * @property period Specifies the time period for filtering events (e.g., [ArtistPageTicketInfo.ThisMonth]).
 * @property country Specifies the country for filtering events.
 */
data class Filter(
    val similarToEvents: List<ID>? = null,
    val nearby: Nearby? = null,
    val minimumAvailableEntranceTickets: Int? = null,
    val period: ArtistPageTicketInfo? = null,
    val country: String? = null
) {
    /**
     * Data class representing nearby filtering parameters.
     *
     * @property latitude The latitude coordinate for the nearby filter.
     * @property longitude The longitude coordinate for the nearby filter.
     * @property radius The radius around the specified latitude and longitude. Defaults to 50.
     */
    data class Nearby(
        val latitude: Double,
        val longitude: Double,
        val radius: Int = 50
    )
}
