package app.event.mapper

import apollo.fragment.UserListing
import app.graphql.ListingStatus
import app.graphql.ListingTicketStatus
import ui.Listing
import app.listing.TicketTransferInformation
import com.dallaza.android.core.model.edit_listing.ListingTicket
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Event

/**
 * A non-null forceStatus replaces the server status outright; null keeps the server status mapped
 * one-to-one.
 */
fun apollo.fragment.ListingTicket.toListingTicket(
    forceStatus: ListingTicket.Status?
) =
    ListingTicket(
        id = id,
        status = when (forceStatus) {
            // This when covers every ListingTicketStatus constant with no else, so a new server
            // constant stops compilation here until it is mapped.
            null -> when (status) {
                ListingTicketStatus.AVAILABLE -> ListingTicket.Status.AVAILABLE
                ListingTicketStatus.LOCKED -> ListingTicket.Status.LOCKED
                ListingTicketStatus.RESERVED -> ListingTicket.Status.RESERVED
                ListingTicketStatus.SOLD -> ListingTicket.Status.SOLD
                ListingTicketStatus.NOT_FOR_SALE -> ListingTicket.Status.NOT_FOR_SALE
            }
            else -> forceStatus
        },
        number = number,
        barcodeNumber = barcodes.firstOrNull()?.value,
        barcodeImageUrl = previewUri?.url,
        firstName = buyer?.name,
        boughtAt = boughtAt,
        pricePaid = pricePaid?.money?.toMoney(),
        seating = seating?.seating?.toSeating(),
        verificationImageUrls = attachments?.mapNotNull {
            // Null attachments and attachments without a preview URL are dropped; a null list
            // becomes empty.
            it?.previewUri?.url
        } ?: emptyList()
    )

/**
 * Tickets for sale and tickets not for sale arrive in separate connections and are merged into one
 * list.
 */
fun UserListing.toUserListing() =
    run {
        val listingTickets = tickets.edges.map {
            it.node.listingTicket.toListingTicket(null)
        }.toMutableList()
        // These are forced to NOT_FOR_SALE whatever status the server sent for them.
        val ticketsNotForSale = ticketsNotForSale.edges.map {
            it.node.listingTicket.toListingTicket(ListingTicket.Status.NOT_FOR_SALE)
        }
        // Order is kept: tickets for sale first, then the not-for-sale ones.
        listingTickets.addAll(ticketsNotForSale)
        Listing(
            id = id,
            hash = hash,
            status = when (status) {
                // Any status not listed here falls through to Deleted, the same as CANCELLED.
                ListingStatus.LIVE -> Listing.TicketAvailability.Available
                ListingStatus.CANCELLED -> Listing.TicketAvailability.Deleted
                ListingStatus.HIDDEN -> Listing.TicketAvailability.Hidden
                ListingStatus.RESERVED -> Listing.TicketAvailability.Reserved
                ListingStatus.SOLD -> Listing.TicketAvailability.Sold
                else -> Listing.TicketAvailability.Deleted
            },
            eventName = event.name,
            eventImageUrl = event.imageUrl,
            eventTypeName = eventType.name,
            eventTypeStartDate = eventType.startDate,
            eventTypeEndDate = eventType.endDate,
            eventLocationName = event.location?.name,
            eventDateInfo = Event.EventDateInfo(
                startDate = event.date.startDate,
                endDate = event.date.endDate,
                isStartTimeUnknown = event.date.isStartTimeUnknown
            ),
            description = description,
            dateRange = dateRange?.let {
                DateRange(startDate = it.startDate, endDate = it.endDate)
            },
            listingTickets = listingTickets,
            previousPayouts = payouts?.edges?.map { it.node.payout.toPayout() } ?: emptyList(),
            transferUrl = uri?.uri?.path,
            ticketTransferInformation = ticketTransferInformation?.let {
                // Auto-approval is inferred only from a transfer URL being present; an email alone
                // leaves it false.
                TicketTransferInformation(
                    transferEmail = it.email,
                    isAutoApproved = (it.transferUrl?.uri) != null
                )
            },
            breakdown = price.breakdown.priceBreakdown.toListingPriceBreakdown(),
            distribution = price.distribution.priceDistribution.toListingPriceDistribution(),
            priceTotal = price.total.money.toMoney(),
            lowestMarketPrice = eventType.lowestSellingPrice?.money?.toMoney(),
            suggestedMarketPrice = eventType.suggestedPrice?.money?.toMoney(),
            maximumAllowedPrice = eventType.maximumAllowedPrice?.money?.toMoney(),
            isOrganizerResale = organizerResale?.name != null
        )
    }
