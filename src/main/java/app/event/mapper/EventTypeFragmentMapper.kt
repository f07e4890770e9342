/*
 * Converts the generated GraphQL EventType fragment into the core EventType model. Nested
 * fragments are unwrapped through their wrapper properties and handed to their own mappers (money,
 * notices, organizer product). A nested object that is null stays null instead of getting a
 * default.
 */
package app.event.mapper

import com.dallaza.android.core.model.event.BundledTickets
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.event.EventTypeUploadWarning
import com.dallaza.android.core.model.event.SeatingOptions

import app.graphql.EventTypeWarningPosition as EventTypeUploadWarningPosition

/**
 * Maps the EventType fragment (an event's types, as GetEventQuery reads them) the same way
 * EventTypeFields.toEventType does; the fragment's slug stands in the eventTitle slot, as the
 * event slug does there. A missing ticket alert counts as disabled.
 */
fun apollo.fragment.EventType.toEventType(): EventType {
    // Arguments are named, so their order does not have to follow the constructor. Only
    // bundledTickets' amount is carried over.
    return EventType(
        id = id,
        title = title,
        eventTitle = slug,
        startDate = startDate,
        endDate = endDate,
        availableTickets = availableTicketsCount,
        bundledTickets = bundledTickets
            ?.bundledTickets
            ?.let { BundledTickets(it.amount) },
        isExpired = isExpired,
        isOngoing = isOngoing,
        isSellingBlocked = isSellingBlocked,
        notices = notices.map { it.notice.toNotice() },
        lowestSellingPrice = lowestSellingPrice?.money?.toMoney(),
        suggestedPrice = suggestedPrice?.money?.toMoney(),
        maximumAllowedPrice = maximumAllowedPrice?.money?.toMoney(),
        organizerTickets = organizerProduct?.organizerProduct?.toOrganizerProduct(),
        originalPrice = originalTicketPrice?.money?.toMoney(),
        seatingOptions = seatingOptions.seatingOptions.let {
            // The fragment's seatingOptions is not nullable here, so a SeatingOptions is always
            // built, copying its four values.
            SeatingOptions(
                entrance = it.entrance,
                section = it.section,
                row = it.row,
                seat = it.seat,
            )
        },
        soldCount = soldTicketsCount,
        uploadWarning = uploadWarning?.eventTypeUploadWarning?.let {
            // A warning keeps its message as is, and only its position is translated.
            EventTypeUploadWarning(
                message = it.message,
                position = when (it.position) {
                    // Known positions map one to one, a null position stays null, and any other
                    // value maps to UNKNOWN instead of failing.
                    EventTypeUploadWarningPosition.ADDITIONAL_INFO -> EventTypeUploadWarning.TypeUploadWarningPosition.ADDITIONAL_INFO
                    EventTypeUploadWarningPosition.UPLOAD -> EventTypeUploadWarning.TypeUploadWarningPosition.UPLOAD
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
