/*
 * Resolves a ticket group by ID, first from the owned-ticket cache and, on a miss, from a
 * ticket-details GraphQL query. The query path wraps the one returned ticket and its event in an
 * OwnedTicketGroup, so that group holds only this ticket. Any exception during the query or
 * mapping ends in TicketDetailFailure.
 */
package app.http.redirect

import apollo.GetTicketDetailsQuery
import app.event.mapper.toMoney
import app.event.mapper.toSeating
import app.events.support.ListFactory
import app.feature.tickets.isUnshared
import app.feature.tickets.toOwnedStatus
import app.feature.tickets.toTicketType
import app.pelrarex.state.ImportUseCase
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.OwnedTicket
import com.dallaza.android.data.api.DallaZaApi
import ticket.result.GroupResult
import ticket.result.GroupResult.TicketDetailFailure
import ticket.result.GroupResult.TicketDetailSuccess
import tickets.sync.OwnedTicketEventType
import tickets.sync.OwnedTicketGroup
import tickets.sync.SharingUser

class GetTicketGroupDetailsImpl(
    private val ownedTicketCache: ImportUseCase,
    private val dallaZaApi: DallaZaApi,
){
    suspend fun execute(id: ID): GroupResult {
        // A non-null cached event returns at once with no query, and only a null result falls
        // through to getFromTheApi.
        return ownedTicketCache.fetchEvent(id)?.let{
            TicketDetailSuccess(it)
        } ?: getFromTheApi(id)
    }

    suspend fun getFromTheApi(id: ID): GroupResult =
        try {
            // Null data, node or ticket returns a "Not found" failure early, and exceptions from
            // queryOrThrow go to the catch below.
            val ticket = dallaZaApi.queryOrThrow(GetTicketDetailsQuery(id)).data
                ?.node
                ?.ticket
                ?: return TicketDetailFailure(Exception("Not found"))

            // The sharing fragment supplies the ticket's owned status, its sharer and whether it
            // is unshared.
            val sharing = ticket.fragments.ticketSharing
            // The group's id and name come from the ticket's event, not from the ID passed in. On
            // this path hasPendingResellRequest is always false. Seating, money, validity and
            // sharedBy are built only when their source fields are non-null.
            TicketDetailSuccess(
                OwnedTicketGroup(
                    id = ticket.event.id,
                    name = ticket.event.name,
                    eventDateInfo = Event.EventDateInfo(
                        startDate = ticket.event.dateInfo.startDate,
                        endDate = ticket.event.dateInfo.endDate,
                        isStartTimeUnknown = ticket.event.dateInfo.isStartTimeUnknown
                    ),
                    hasOngoingEventType = ticket.event.hasOngoingEventType,
                    venueName = ticket.event.venue?.name,
                    venueCity = ticket.event.venue?.location?.city,
                    ticketsForEvent = ListFactory.of(
                        OwnedTicket(
                            id = ticket.id,
                            seating = ticket.seatingInfo?.seating?.toSeating(),
                            money = ticket.priceInfo?.money?.toMoney(),
                            category = ticket.details?.primary,
                            quantity = ticket.details?.secondary,
                            updatedAt = ticket.updatedAt,
                            hasPendingResellRequest = false,
                            status = sharing.status.toOwnedStatus(),
                            sharedBy = sharing.sharedBy?.let { SharingUser(it.name, it.avatarUrl) },
                            isUnshared = sharing.isUnshared(),
                            validity = ticket.validity?.let { DateRange(it.start, it.end) },
                            ticketType = ticket.ticketType.toTicketType(),
                            eventType = OwnedTicketEventType(
                                id = ticket.eventType.id,
                                name = ticket.eventType.name,
                                startDate = ticket.eventType.startDate,
                                endDate = ticket.eventType.endDate,
                            ),
                            isBlocked = ticket.isBlocked
                        )
                    )
                )
            )
        } catch (e: Exception) {
            // The caught exception is returned inside the failure result instead of propagating to
            // the caller.
            TicketDetailFailure(e)
        }
}
