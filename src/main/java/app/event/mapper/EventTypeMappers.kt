/*
 * Maps GraphQL fragments into core event models. An event type fragment becomes an EventType, and
 * an alert fragment paired with its parent event becomes an EventTypeAlert. Nested fragment
 * wrappers are unwrapped with safe calls, so each missing optional block turns into null and no
 * placeholder object is built.
 */
package app.event.mapper

import apollo.GetEvleZaForEventQuery
import apollo.fragment.EventTypeAlertFields

import com.dallaza.android.core.model.event.BundledTickets
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.event.EventTypeUploadWarning
import com.dallaza.android.core.model.event.SeatingOptions
import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert

import type.EventTypeUploadWarningPosition

/**
 * Unlike the fields mapper, this takes no slug argument. Notices are mapped with map instead of
 * mapNotNull, so each entry and its inner notice are read as non-null values. Money fields use
 * lambdas around toMoney rather than function references.
 */
fun apollo.fragment.EventType.toEventType(): EventType {
    return EventType(
        id = id,
        title = title,
        slug = "",
        availableTicketsCount = availableTicketsCount,
        soldTicketsCount = soldTicketsCount,
        evleZaCount = evleZaCount,
        startDate = startDate,
        endDate = endDate,
        lowestSellingPrice = lowestSellingPrice?.money?.let { toMoney(it) },
        suggestedPrice = suggestedPrice?.money?.let { toMoney(it) },
        maximumAllowedPrice = maximumAllowedPrice?.money?.let { toMoney(it) },
        originalTicketPrice = originalTicketPrice?.money?.let { toMoney(it) },
        isExpired = isExpired,
        organizerProduct = organizerProduct
            ?.organizerProduct
            ?.let { toOrganizerProduct(it) },
        bundledTickets = bundledTickets
            ?.bundledTickets
            ?.let { BundledTickets(amount = it.amount) },
        seatingOptions = seatingOptions.seatingOptions.let {
            SeatingOptions(
                entrance = it.entrance,
                section = it.section,
                row = it.row,
                seat = it.seat,
            )
        },
        uploadWarning = uploadWarning
            ?.eventTypeUploadWarning
            ?.let {
                EventTypeUploadWarning(
                    message = it.message,
                    position = when (it.position) {
                        EventTypeUploadWarningPosition.ADDITIONAL_INFO -> EventTypeUploadWarning.Type.ADDITIONAL_INFO
                        EventTypeUploadWarningPosition.UPLOAD -> EventTypeUploadWarning.Type.UPLOAD
                        // A null position stays null, and any value other than the two listed maps
                        // to UNKNOWN.
                        null -> null
                        else -> EventTypeUploadWarning.Type.UNKNOWN
                    }
                )
            },
        isSellingBlocked = isSellingBlocked,
        isOngoing = isOngoing,
        notices = notices
            .map { noticeData -> noticeData.notice.toNotice() },
        uri = uri.uri,
        isEltaRioEnabled = eltaRio?.isEnabled ?: false,
    )
}

/**
 * The alert's id and uri come from the event passed in, and eventTypeId takes the fragment's own
 * id, so the alert keeps both identifiers side by side.
 */
fun EventTypeAlertFields.toEventTypeAlert(
    event: GetEvleZaForEventQuery.Event,
): EventTypeAlert {
    // When eltaRio or its dateRange is absent, Options is still built, with both dates null, and
    // the enabled flag falls back to false.
    return EventTypeAlert(
        id = event.id,
        uri = event.uri,
        eventTypeId = id,
        title = title,
        startDate = startDate,
        endDate = endDate,
        isOngoing = isOngoing,
        eltaRio = EventTypeAlert.Options(
            startDate = eltaRio?.dateRange?.startDate,
            endDate = eltaRio?.dateRange?.endDate,
        ),
        isEltaRioEnabled = eltaRio?.isEnabled ?: false,
    )
}
