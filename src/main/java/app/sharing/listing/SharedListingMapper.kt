/*
 * Maps the GraphQL shared-listing fragment onto the domain SharedListing used for sharing,
 * flattening the nested event, event type, price, link and seller fields into one flat value.
 */
package app.sharing.listing

import app.event.mapper.toMoney
import apollo.fragment.SharedListing as GraphQlSharedListing
import com.dallaza.android.core.model.share.listing.SharedListing

/**
 * Location falls back to the city name when the venue name is null, and isOwnListing is false
 * whenever the seller is null.
 */
fun GraphQlSharedListing.toSharedListing() = SharedListing(
    eventId = event.id,
    eventName = event.name,
    eventTypeId = eventType.id,
    eventTypeName = eventType.title,
    location = event.location?.name ?: event.location?.city?.name,
    eventImage = event.imageUrl,
    eventStartDate = event.eventDateInfo.startDate,
    sellingPricePerTicket = price.sellerPrice.money.toMoney(),
    ticketsForSale = numberOfTicketsStillForSale,
    shareUrl = uri.uri.path,
    isOwnListing = seller?.isViewer == true,
)
