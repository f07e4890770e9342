package ui

import com.dallaza.android.core.model.edit_listing.ListingTicket
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.payouts.Payout
import com.dallaza.android.core.model.pricing.ListingPriceBreakdown
import com.dallaza.android.core.model.pricing.ListingPriceDistribution
import java.time.OffsetDateTime

/**
 * The seller's own listing as the edit-listing screens show it, built from the UserListing
 * fragment by `toUserListing`. Tickets for sale come first, then those not for sale.
 */
data class Listing(
    val id: ID,
    val hash: String?,
    val availability: TicketAvailability,
    val eventName: String,
    val eventImageUrl: String?,
    val eventTypeName: String,
    val eventTypeStartDate: OffsetDateTime,
    val eventTypeEndDate: OffsetDateTime?,
    val eventLocationName: String?,
    val eventDateInfo: Event.EventDateInfo,
    val description: String?,
    val dateRange: DateRange?,
    val tickets: List<ListingTicket>,
    val previousPayouts: List<Payout>,
    val transferUrl: String?,
    val ticketTransferInformation: TicketTransferInformation?,
    val breakdown: ListingPriceBreakdown,
    val distribution: ListingPriceDistribution,
    val priceTotal: Money,
    val lowestMarketPrice: Money?,
    val suggestedMarketPrice: Money?,
    val maximumAllowedPrice: Money?,
    val isOrganizerResale: Boolean,
) {
    /** What a buyer can still do with the listing's tickets. */
    enum class TicketAvailability {
        Available, Deleted, Hidden, Reserved, Sold
    }
}
