package app.data

import com.dallaza.android.core.model.event.ClosedLoopInformation
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import tickets.sync.OwnedTicketEvent
import tickets.sync.OwnedTicketEventType

/**
 * Each ticket becomes one entry tied to its event type, so a type with no tickets adds nothing.
 * For example, types holding 3 and 0 tickets give 3 entries. A null isStartTimeUnknown maps to
 * false.
 */
fun DeepEventRow.toEvent(): OwnedTicketEvent {
    return OwnedTicketEvent(
        id = ID(eventId),
        name = eventName,
        status = eventStatus,
        dateInfo = Event.EventDateInfo(
            startDate = startDate,
            endDate = endDate,
            isStartTimeUnknown = isStartTimeUnknown == true
        ),
        hasOngoingEventType = hasOngoingEventType,
        imageUrl = imageUrl,
        venue = venue,
        city = city,
        country = country,
        eventTypes = eventTypeRows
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
            // Built only when a provider is set. authUrl stays null here, and the URL is passed
            // separately as closedLoopAuthUrl.
            ClosedLoopInformation(
                provider = it,
                authUrl = null,
            )
        },
        closedLoopAuthUrl = closedLoopAuthUrl
    )
}
