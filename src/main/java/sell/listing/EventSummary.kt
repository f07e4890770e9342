package sell.listing

import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID

/**
 * One of the seller's own listings, as the sell tab and the edit-listing reminder read it.
 */
data class EventSummary(
    val id: ID,
    val hash: String?,
    val title: String,
    val eventType: String,
    val venueName: String?,
    val eventDateInfo: Event.EventDateInfo,
    val availability: Availability,
    val numberOfTicketsInListing: Int,
    val numberOfTicketsStillForSale: Int
) {
    enum class Availability {
        Available,
        Reserved,
        Hidden,
        Sold,
        Deleted
    }
}
