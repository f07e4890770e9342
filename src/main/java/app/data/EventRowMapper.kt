/*
 * Turns a DeepEventRow, which is an event plus its nested event types and their tickets, into an
 * OwnedTicketGroup. It wraps the event id in ID, groups the three date fields into
 * Event.EventDateInfo and flattens every event type's tickets into one list.
 */
package app.data

import com.dallaza.android.core.model.event.ClosedLoopInformation
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import tickets.sync.OwnedTicketGroup
import tickets.sync.OwnedTicketEventType

/**
 * A null isStartTimeUnknown becomes false through == true. Each event type builds one
 * OwnedTicketEventType that all of its tickets share, so an event type with no tickets adds
 * nothing to the list.
 */
fun DeepEventRow.toEvent(): OwnedTicketGroup {
    return OwnedTicketGroup(
        eventId = ID(eventId),
        eventName = eventName,
        eventStatus = eventStatus,
        eventDateInfo = Event.EventDateInfo(
            startDate = startDate,
            endDate = endDate,
            isStartTimeUnknown = isStartTimeUnknown == true
        ),
        eventHasOngoingEventType = hasOngoingEventType,
        eventImageUrl = imageUrl,
        venue = venue,
        city = city,
        country = country,
        tickets = eventTypeRows
            .flatMap { eventType ->
                OwnedTicketEventType(
                    id = ID(eventType.eventTypeId),
                    name = eventType.name,
                    startDate = eventType.startDate,
                    endDate = eventType.endDate,
                ).let { ownedTicketEventType ->
                    eventType.tickets.map { ticketRecord ->
                        ticketRecord.toOwnedTicket(ownedTicketEventType)
                    }
                }
            },
        closedLoopInformation = closedLoopTicketProvider?.let {
            // Built only when a provider is stored. ticketsUrl is always null here, while the auth
            // URL travels separately as closedLoopAuthUrl.
            ClosedLoopInformation(
                ticketProvider = it,
                ticketsUrl = null,
            )
        },
        closedLoopAuthUrl = closedLoopAuthUrl
    )
}
