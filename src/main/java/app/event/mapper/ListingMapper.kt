/*
 * Builds the seller-facing Listing model from a UserListing fragment. Every ticket, whether for
 * sale or not, is converted by toListingTicket. The two ticket connections are merged into one
 * list, and status, event, price and transfer data are mapped alongside. Server statuses the app
 * does not recognise collapse to conservative values: NOT_FOR_SALE for tickets and Deleted for
 * listings.
 */
package app.event.mapper

import apollo.fragment.UserListing
import app.graphql.ListingStatus2 as ListingStatus
import app.graphql.TicketStatus2 as ListingTicketStatus
import ui.Listing
import ui.TicketTransferInformation
import com.dallaza.android.core.model.edit_listing.ListingTicket
import com.dallaza.android.core.model.Seating
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Event

/**
 * When forceStatus is non-null it wins over the ticket's own server status; the server status is
 * only read when it is null.
 */
fun apollo.fragment.ListingTicket.toListingTicket(
    forceStatus: ListingTicket.TicketStatus?
) =
    ListingTicket(
        id = id.raw,
        status = when (forceStatus) {
            null -> when (status) {
                ListingTicketStatus.AVAILABLE -> ListingTicket.TicketStatus.AVAILABLE
                ListingTicketStatus.LOCKED -> ListingTicket.TicketStatus.LOCKED
                ListingTicketStatus.RESERVED -> ListingTicket.TicketStatus.RESERVED
                ListingTicketStatus.SOLD -> ListingTicket.TicketStatus.SOLD
                ListingTicketStatus.NOT_FOR_SALE -> ListingTicket.TicketStatus.NOT_FOR_SALE
                // A value this app version doesn't know offers no action on the ticket.
                ListingTicketStatus.UNKNOWN__ -> ListingTicket.TicketStatus.NOT_FOR_SALE
            }
            else -> forceStatus
        },
        number = number,
        barcode = barcodes.firstOrNull()?.value,
        previewUrl = previewUri?.url,
        buyer = buyer?.name,
        boughtAt = boughtAt,
        pricePaid = pricePaid?.money?.toMoney(),
        seating = seating?.seating?.let { Seating(it.entrance, it.section, it.row, it.seat) },
        attachmentsPreviewUrls = attachments?.mapNotNull {
            // Null entries and entries without a preview URL are dropped, and a missing
            // attachments list becomes an empty list, so the field is never null.
            it?.previewUri?.url
        } ?: emptyList()
    )

/**
 * Tickets on sale keep their server status, while tickets from the not-for-sale connection are
 * always forced to NOT_FOR_SALE whatever the server reports.
 */
fun UserListing.toUserListing() =
    run {
        // The list is made mutable so that the not-for-sale tickets can be appended after it.
        val listingTickets = tickets.edges.map {
            it.node.listingTicket.toListingTicket(null)
        }.toMutableList()
        val ticketsNotForSale = ticketsNotForSale.edges.map {
            it.node.listingTicket.toListingTicket(ListingTicket.TicketStatus.NOT_FOR_SALE)
        }
        // The resulting order is on-sale tickets first, each group in edge order; for example, 2
        // on sale plus 1 not for sale gives [sale, sale, NOT_FOR_SALE].
        listingTickets.addAll(ticketsNotForSale)
        // The transfer URL takes the uri's path rather than a full url. Organizer resale is true
        // whenever the organizerResale object carries a non-null name.
        Listing(
            id = id,
            hash = hash,
            availability = when (status) {
                ListingStatus.LIVE -> Listing.TicketAvailability.Available
                ListingStatus.CANCELLED -> Listing.TicketAvailability.Deleted
                ListingStatus.HIDDEN -> Listing.TicketAvailability.Hidden
                ListingStatus.RESERVED -> Listing.TicketAvailability.Reserved
                // Any other listing status, including unknown ones, is shown as Deleted.
                ListingStatus.SOLD -> Listing.TicketAvailability.Sold
                else -> Listing.TicketAvailability.Deleted
            },
            eventName = event.name,
            eventImageUrl = event.imageUrl,
            eventTypeName = eventType.title,
            eventTypeStartDate = eventType.startDate,
            eventTypeEndDate = eventType.endDate,
            eventLocationName = event.location?.name,
            eventDateInfo = Event.EventDateInfo(
                startDate = event.eventDateInfo.startDate,
                endDate = event.eventDateInfo.endDate,
                isStartTimeUnknown = event.eventDateInfo.isStartTimeUnknown
            ),
            description = description,
            dateRange = dateRange?.let {
                DateRange(startDate = it.startDate, endDate = it.endDate)
            },
            tickets = listingTickets,
            previousPayouts = payouts?.edges?.map { it.node.payout.toPayout() } ?: emptyList(),
            transferUrl = uri.uri.path,
            ticketTransferInformation = ticketTransferInformation?.let {
                // transferUrlWasReceived is true only when a transfer URL object exists and its
                // inner uri is non-null; the email is copied as is.
                TicketTransferInformation(
                    emailAddress = it.email,
                    transferUrlWasReceived = (it.transferUrl?.uri) != null
                )
            },
            breakdown = price.breakdown.listingPriceBreakdown.toListingPriceBreakdown(),
            distribution = price.distribution.listingPriceDistribution.toListingPriceDistribution(),
            priceTotal = price.sellerPrice.money.toMoney(),
            lowestMarketPrice = eventType.lowestSellingPrice?.money?.toMoney(),
            suggestedMarketPrice = eventType.suggestedPrice?.money?.toMoney(),
            maximumAllowedPrice = eventType.maximumAllowedPrice?.money?.toMoney(),
            isOrganizerResale = organizerResale?.name != null
        )
    }
