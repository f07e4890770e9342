package app.event.mapper

import apollo.fragment.EventTypeFields

import com.dallaza.android.core.model.event.BundledTickets
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.event.EventTypeUploadWarning
import com.dallaza.android.core.model.event.SeatingOptions

import type.EventTypeUploadWarningPosition

/**
 * eventSlug comes from the caller because it is not read from the fragment. A missing ticket alert
 * counts as disabled.
 */
fun EventTypeFields.toEventType(eventSlug: String): EventType {
    return EventType(
        id = id,
        title = title,
        slug = eventSlug,
        startDate = startDate,
        endDate = endDate,
        availableTicketsCount = availableTicketsCount,
        bundledTickets = bundledTickets
            ?.bundledTickets
            ?.let { BundledTickets(it.amount) },
        isExpired = isExpired,
        isOngoing = isOngoing,
        isSellingBlocked = isSellingBlocked,
        notices = notices.map { it.notice.toNotice() },
        lowestSellingPrice = lowestSellingPrice?.money?.let(::toMoney),
        suggestedPrice = suggestedPrice?.money?.let(::toMoney),
        maximumAllowedPrice = maximumAllowedPrice?.money?.let(::toMoney),
        organizerProduct = organizerProduct?.organizerProduct?.let(::toOrganizerProduct),
        originalTicketPrice = originalTicketPrice?.money?.let(::toMoney),
        seatingOptions = seatingOptions.seatingOptions.let {
            // seatingOptions is read without a null check, so every mapped event type carries a
            // SeatingOptions.
            SeatingOptions(
                entrance = it.entrance,
                section = it.section,
                row = it.row,
                seat = it.seat,
            )
        },
        soldTicketsCount = soldTicketsCount,
        uploadWarning = uploadWarning?.eventTypeUploadWarning?.let {
            EventTypeUploadWarning(
                message = it.message,
                position = when (it.position) {
                    EventTypeUploadWarningPosition.ADDITIONAL_INFO -> EventTypeUploadWarning.Type.ADDITIONAL_INFO
                    EventTypeUploadWarningPosition.UPLOAD -> EventTypeUploadWarning.Type.UPLOAD
                    // A missing position stays null, while any value not matched above, such as
                    // one added on the server later, becomes UNKNOWN instead of failing.
                    null -> null
                    else -> EventTypeUploadWarning.Type.UNKNOWN
                },
            )
        },
        evleZaCount = evleZaCount,
        uri = uri.uri,
        isEltaRioEnabled = eltaRio?.isEnabled ?: false,
    )
}
