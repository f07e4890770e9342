/*
 * Converts the GraphQL event type fragment into the core EventType model, unwrapping each nested
 * fragment wrapper into plain model values. Money and organizer product values go through the
 * private wrappers at the end of the file, which delegate to their own extension mappers.
 */
package app.event.mapper

import apollo.fragment.EventTypeFields

import com.dallaza.android.core.model.event.BundledTickets
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.event.EventTypeUploadWarning
import com.dallaza.android.core.model.event.SeatingOptions

import app.graphql.EventTypeWarningPosition as EventTypeUploadWarningPosition

/**
 * The caller passes the event slug because the fragment has none, and it is stored as eventTitle.
 * When an optional wrapper is absent, the field is null rather than an empty object.
 */
fun EventTypeFields.toEventType(eventSlug: String): EventType {
    // mapNotNull drops notice entries that are null or whose inner notice is null, so the list can
    // be shorter than the one in the response. When the eltaRio block is missing, the feature
    // reads as disabled.
    return EventType(
        id = id,
        title = title,
        eventTitle = eventSlug,
        startDate = startDate,
        endDate = endDate,
        availableTickets = availableTicketsCount,
        bundledTickets = bundledTickets
            ?.bundledTickets
            ?.let { BundledTickets(it.amount) },
        isExpired = isExpired,
        isOngoing = isOngoing,
        isSellingBlocked = isSellingBlocked,
        notices = notices.mapNotNull { it?.notice?.toNotice() },
        lowestSellingPrice = lowestSellingPrice?.money?.let(::toMoney),
        suggestedPrice = suggestedPrice?.money?.let(::toMoney),
        maximumAllowedPrice = maximumAllowedPrice?.money?.let(::toMoney),
        organizerTickets = organizerProduct?.organizerProduct?.let(::toOrganizerProduct),
        originalPrice = originalTicketPrice?.money?.let(::toMoney),
        seatingOptions = seatingOptions.seatingOptions.let {
            SeatingOptions(
                entrance = it.entrance,
                section = it.section,
                row = it.row,
                seat = it.seat,
            )
        },
        soldCount = soldTicketsCount,
        uploadWarning = uploadWarning?.eventTypeUploadWarning?.let {
            EventTypeUploadWarning(
                message = it.message,
                position = when (it.position) {
                    EventTypeUploadWarningPosition.ADDITIONAL_INFO -> EventTypeUploadWarning.TypeUploadWarningPosition.ADDITIONAL_INFO
                    EventTypeUploadWarningPosition.UPLOAD -> EventTypeUploadWarning.TypeUploadWarningPosition.UPLOAD
                    // A null position stays null, and every generated value other than the two
                    // listed maps to UNKNOWN.
                    null -> null
                    else -> EventTypeUploadWarning.TypeUploadWarningPosition.UNKNOWN
                },
            )
        },
        wantedCount = evleZaCount,
        trackingUrl = uri.trackingUrl,
        isEltaRioEnabled = eltaRio?.isEnabled ?: false,
    )
}

/**
 * This wraps the extension call so it can be passed to let as a function reference.
 */
private fun toMoney(money: apollo.fragment.Money) = money.toMoney()

private fun toOrganizerProduct(product: apollo.fragment.OrganizerProduct) = product.toOrganizerProduct()
