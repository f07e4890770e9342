/*
 * Carries the display data for one listing tile: prices, ticket counts, seller details, seating
 * and event type dates.
 */
package app.eventtickets

import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

/**
 * Available, reserved and sold counts are kept apart; seller avatar, comment, date range and event
 * type dates are nullable.
 */
data class ListingTileInfo(
    val id: ID,
    val hash: String,
    val sellerAvatarUrl: String?,
    val individualTicketTotalPrice: Money,
    val ticketTotalPriceSellerCurrency: Money,
    val availableTicketsCount: Int,
    val reservedTicketsCount: Int,
    val soldTicketsCount: Int,
    val sellerComment: String?,
    val dateRange: DateRange?,
    val seatingInfo: ArrayList<String>,
    val organizerResaleEnabled: Boolean,
    val isOwnListing: Boolean,
    val eventTypeName: String,
    val eventTypeStartDate: OffsetDateTime?,
    val eventTypeEndDate: OffsetDateTime?
)
