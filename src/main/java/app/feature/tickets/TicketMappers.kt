/*
 * Converts GraphQL query and fragment types into the app's ticket models. Event nodes become
 * OwnedTicketGroup values, and sharing status, event status and ticket kind are translated enum by
 * enum. Every when is exhaustive over the schema enums, so each UNKNOWN__ value gets an explicit
 * fallback instead of throwing.
 */
package app.feature.tickets

import app.event.mapper.toClosedLoopInformation
import app.graphql.TicketKind
import app.graphql.TicketSharingStatus
import apollo.GetMyEventsQuery
import apollo.fragment.TicketSharing
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.tickets.OwnedTicket
import app.eventtickets.EventStatus
import tickets.sync.OwnedTicketGroup

/**
 * A ticket counts as unshared when the viewer is the sharer, or when its status maps to Unshared,
 * which covers both NotShared and UNKNOWN__. If sharedBy is null, only the status decides.
 */
internal fun TicketSharing.isUnshared(): Boolean {
    return sharedBy?.isViewer == true || status.toOwnedStatus() == OwnedTicket.SharingStatus.Unshared
}

/**
 * Location fields are read through nullable chains, so any missing link yields a null venue, city
 * or country rather than an exception.
 */
internal fun GetMyEventsQuery.Node.toEventModel(eventNameCopy: String?): OwnedTicketGroup {
    val country = location?.location?.city?.city?.country?.country
    // eventNameCopy is kept only when the closed-loop provider is Prinotro; it is null when there
    // is no closed-loop information.
    val closedLoopInformation = sealedTicketingInformation?.sealedEventInformation?.toClosedLoopInformation()

    return OwnedTicketGroup(
        eventId = id,
        eventName = name,
        eventStatus = status.toEventStatus(),
        eventDateInfo = Event.EventDateInfo(
            startDate = eventDateInfo.startDate,
            endDate = eventDateInfo.endDate,
            isStartTimeUnknown = eventDateInfo.isStartTimeUnknown
        ),
        eventHasOngoingEventType = hasOngoingEventType,
        eventImageUrl = imageUrl,
        venue = location?.location?.name,
        city = location?.location?.city?.city?.name,
        country = country?.name,
        tickets = emptyList(),
        closedLoopInformation = closedLoopInformation,
        closedLoopAuthUrl = if (closedLoopInformation?.ticketProvider == ClosedLoopTicketProvider.Prinotro) eventNameCopy else null
    )
}

/**
 * Unknown schema values are treated the same as NotShared.
 */
internal fun TicketSharingStatus.toOwnedStatus(): OwnedTicket.SharingStatus {
    return when (this) {
        TicketSharingStatus.SharedAndAccepted -> OwnedTicket.SharingStatus.SharedAndAccepted
        TicketSharingStatus.SharedButNotAccepted -> OwnedTicket.SharingStatus.SharedButNotAccepted
        TicketSharingStatus.NotShared,
        TicketSharingStatus.UNKNOWN__ -> OwnedTicket.SharingStatus.Unshared
    }
}

/**
 * Private helper used by toEventModel in this file.
 */
private fun app.graphql.EventStatus.toEventStatus(): EventStatus {
    return when (this) {
        app.graphql.EventStatus.ACTIVE -> EventStatus.ACTIVE
        app.graphql.EventStatus.CANCELLED -> EventStatus.CANCELLED
        app.graphql.EventStatus.EXPIRED -> EventStatus.EXPIRED
        app.graphql.EventStatus.ON_HOLD -> EventStatus.ON_HOLD
        // Unknown schema values fall back to ACTIVE.
        app.graphql.EventStatus.UNKNOWN__ -> EventStatus.ACTIVE
    }
}

/**
 * Two kinds, ORGANIZER_TICKET and Organizer, both map to Organizer; unknown kinds return null,
 * which callers must handle.
 */
internal fun TicketKind.toTicketType(): OwnedTicket.TicketType? {
    return when (this) {
        TicketKind.ORGANIZER_TICKET, TicketKind.Organizer -> OwnedTicket.TicketType.Organizer
        TicketKind.Imported -> OwnedTicket.TicketType.Imported
        TicketKind.Shared -> OwnedTicket.TicketType.Shared
        TicketKind.Listing -> OwnedTicket.TicketType.Listing
        TicketKind.UNKNOWN__ -> null
    }
}
