/*
 * Loads one page of listings for an event type, filtered by listing status and by an optional date
 * range and currency, and maps each listing edge to a ListingTileInfo. Paging is driven by limit
 * and cursor: the returned nextPageToken is passed back as the cursor on the next call, and it is
 * null once the server reports no further page. Any exception becomes ListingsChunkResult.Error
 * and is not thrown.
 */
package event.usecase

import app.event.mapper.toMoney
import app.event.mapper.toSeating
import app.eventtickets.ListingTileInfo
import app.graphql.DateRangeInput
import app.graphql.ListingFilterInput
import app.graphql.ListingStatus
import app.graphql.TicketStatus2 as TicketStatus
import apollo.GetFilteredListingsForEventTypeQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import event.listing.ListingsChunk
import event.listing.ListingsChunkResult
import java.time.OffsetDateTime

class GetFilteredListingsForEventTypeImpl(private val dallaZa: DallaZaApi) {

    suspend fun execute(
        id: ID,
        limit: Int,
        cursor: String?,
        status: ListingStatus,
        startDateOffset: OffsetDateTime?,
        endDateOffset: OffsetDateTime?,
        currency: Currency?
    ): ListingsChunkResult {
        return try {
            val listingsPartial = dallaZa.query(
                GetFilteredListingsForEventTypeQuery(
                    eventTypeId = id,
                    first = limit,
                    after = Optional.presentIfNotNull(cursor),
                    filter = ListingFilterInput(
                        listingStatus = Optional.Present(status),
                        dateRange = Optional.presentIfNotNull(startDateOffset?.let { date ->
                            DateRangeInput(
                                endDate = Optional.presentIfNotNull(endDateOffset),
                                startDate = date
                            )
                        })
                    ),
                    currency = Optional.presentIfNotNull(currency)
                )
            ).data.node?.onEventType?.listings

            val cursorPartial = listingsPartial?.pageInfo?.endCursor
            // A missing pageInfo is treated as the last page.
            val hasNextPage = listingsPartial?.pageInfo?.hasNextPage ?: false

            ListingsChunkResult.Success(
                listingsChunk = ListingsChunk(
                    listings = listingsPartial?.edges?.map { edge ->
                        val edgeNode = edge.node
                        ListingTileInfo(
                            id = edgeNode.id,
                            hash = edgeNode.hash.orEmpty(),
                            sellerAvatarUrl = edgeNode.seller?.avatarUrl,
                            individualTicketTotalPrice = edgeNode
                                .price.totalPrice.money.toMoney(),
                            ticketTotalPriceSellerCurrency = edgeNode
                                .price.sellerTotalPriceWithTransactionFee.money.toMoney(),
                            availableTicketsCount = edgeNode.tickets.edges.count { it.node.status == TicketStatus.AVAILABLE },
                            reservedTicketsCount = edgeNode.tickets.edges.count { it.node.status == TicketStatus.RESERVED },
                            soldTicketsCount = edgeNode.tickets.edges.count { it.node.status == TicketStatus.SOLD },
                            edgeNode.description,
                            dateRange = edgeNode.dateRange?.let { DateRange(it.startDate, it.endDate) },
                            seatingInfo = ArrayList(edgeNode.tickets.edges.mapNotNull { ticketEdge ->
                                ticketEdge.node.seating?.seating?.toSeating()?.asLinkedHashMap?.values?.joinToString(" ")
                            }),
                            organizerResaleEnabled = edgeNode.organizerResale?.name != null,
                            isOwnListing = edgeNode.seller?.isViewer == true,
                            "",
                            null,
                            null
                        )
                    }.orEmpty(),
                    nextPageToken = if (hasNextPage) cursorPartial else null
                )
            )
        } catch (e: Exception) {
            ListingsChunkResult.Error(e)
        }
    }
}
