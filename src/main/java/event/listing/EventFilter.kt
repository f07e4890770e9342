package event.listing

import app.listing2.ArtistPageTicketInfo
import com.dallaza.android.core.model.id.ID

/**
 * The filter of an event recommendations request (GetRecommendedEventsImpl): every field is
 * optional and a null one is left out of the request.
 */
data class EventFilter(
    val country: String? = null,
    val nearby: Nearby? = null,
    val period: ArtistPageTicketInfo? = null,
    val similarToEvents: List<ID>? = null,
    val minimumAvailableEntranceTickets: Int? = null,
) {
    /** The point a nearby filter is centred on. */
    data class Nearby(val latitude: Double, val longitude: Double)
}
