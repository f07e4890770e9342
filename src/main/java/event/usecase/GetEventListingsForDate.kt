/*
 * Fetches one page of at most ten available listings for an event, limited to the day around the
 * given date and optionally to some ticket types. Each listing edge is mapped into a tile that
 * counts and lists only its available tickets. The page info for the next call comes from the same
 * connection.
 */
package event.usecase

import app.event.mapper.toInboxPageInfo
import app.event.mapper.toMoney
import app.event.mapper.toSeating
import app.eventtickets.InboxPage
import app.eventtickets.ListingTileInfo
import app.graphql.DateRangeInput
import app.graphql.ListingFilterInput
import app.graphql.ListingStatus2
import app.graphql.TicketStatus2
import app.support.dayRange
import apollo.GetListingsForEventAndDateQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import paging.PageInfo2
import java.time.OffsetDateTime

internal class GetEventListingsForDate internal constructor(
    private val dallaZa: DallaZaApi
) {
    suspend fun execute(
        eventId: ID,
        date: OffsetDateTime,
        cursor: String?,
        types: List<ID>?
    ): Result<InboxPage<ListingTileInfo>> {
        // This runs before the try, so anything dayRange throws reaches the caller instead of
        // becoming Result.failure.
        val (start, end) = date.dayRange()
        return try {
            // A null cursor or null types leaves those inputs absent, which asks for the first
            // page across all ticket types. The status filter always asks for available listings.
            val query = GetListingsForEventAndDateQuery(id = eventId, limit = 10, after = Optional.presentIfNotNull(cursor), filters = Optional.presentIfNotNull(ListingFilterInput(dateRange = Optional.presentIfNotNull(DateRangeInput(Optional.presentIfNotNull(end), start)), listingStatus = Optional.presentIfNotNull(ListingStatus2.AVAILABLE), ticketTypes = Optional.presentIfNotNull(types))))
            // Null data throws here, and the catch returns it as a failure.
            val data = dallaZa.queryOrThrow(query).data!!
            // A missing node, non-event node or absent listings connection yields an empty list,
            // not an error.
            val listings = data.node?.onEvent?.listings?.edges?.map {
                val listingApiModel = it.node
                val listingSeller = listingApiModel.seller
                // Only available tickets count. For four tickets, three available and one of those
                // without seating, quantity is 3 and seatings holds 2. A null hash becomes an
                // empty string, and a missing seller gives isFromLoggedInUser false.
                ListingTileInfo(
                    id = listingApiModel.id,
                    hash = listingApiModel.hash ?: "",
                    icon = listingSeller?.avatarUrl,
                    totalPrice = listingApiModel.fragmentDetailedPrice.totalPrice.amount.toMoney(),
                    pricePerTicket = listingApiModel.fragmentDetailedPrice.sellerTotalPriceWithTransactionFee.amount.toMoney(),
                    quantity = listingApiModel.tickets.edges.count { ticket -> ticket.node.status == TicketStatus2.AVAILABLE },
                    readCount = 0, messageCount = 0,
                    description = listingApiModel.description,
                    dateRange = listingApiModel.dateRange?.let { DateRange(start = it.startDate, end = it.endDate) },
                    seatings = listingApiModel.tickets.edges
                        .filter { ticket -> ticket.node.status == TicketStatus2.AVAILABLE }
                        .mapNotNull { it.node.seating?.fragmentTextStyle?.toSeating() },

                    resaleByOrganizerEnabled = listingApiModel.organizerResale?.name != null,
                    isFromLoggedInUser = listingSeller?.isViewer == true,

                    eventTypeName = listingApiModel.eventType.title,
                    eventTypeStartDate = listingApiModel.eventType.startDate,
                    eventTypeEndDate = listingApiModel.eventType.endDate
                )
            } ?: emptyList()
            // Without page info, the page reports no next page and a null cursor.
            val pageInfo = data.node?.onEvent?.listings?.pageInfo?.pageInfo?.toInboxPageInfo() ?: PageInfo2(hasNextPage = false, endCursor = null)
            Result.success(
                InboxPage<ListingTileInfo>(listings, pageInfo, -1)
            )
        } catch (exception: Exception) {
            return Result.failure(exception)
        }
    }
}
