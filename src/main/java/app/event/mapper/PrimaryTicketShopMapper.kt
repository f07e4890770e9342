/*
 * Converts an external primary ticket shop fragment into the EventSortState model, mapping its
 * state, image, link and start date.
 */
package app.event.mapper

import apollo.fragment.ExternalPrimaryTicketShop
import app.graphql.EventState as Status
import app.shops.Shop as EventSortState

/**
 * Each listed state maps to the status of the same name, and any other state gives UNKNOWN.
 * eventLink is null when the shop has no URL.
 */
fun ExternalPrimaryTicketShop.toPrimaryTicketShop(): EventSortState = EventSortState(
    raw = id.raw,
    status = when (state) {
        Status.CREATED -> EventSortState.Status.CREATED
        Status.DISABLED -> EventSortState.Status.DISABLED
        Status.EXPIRED -> EventSortState.Status.EXPIRED
        Status.ON_SALE -> EventSortState.Status.ON_SALE
        Status.SOLD_OUT -> EventSortState.Status.SOLD_OUT
        else -> EventSortState.Status.UNKNOWN
    },
    imageUrl = shopImageUrl.url,
    eventLink = shopUrl?.url,
    startDate = startDate,
)
