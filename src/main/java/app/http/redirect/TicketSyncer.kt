package app.http.redirect

import app.data.EventRow
import app.data.EventTypeRow
import app.data.OwnedTicketCacheHolder
import app.data.SeatingFields
import app.data.TicketRow
import app.data.toLocalBarcodeType
import app.data.toLocalDelivery
import app.data.toLocalSharingState
import app.data.toLocalStatus
import app.data.toLocalTicketType
import app.feature.tickets.TicketRepository
import app.pelrarex.state.Outcome
import ticket.result.ActionResult
import ticket.result.EventPages
import ticket.result.EventTilesResult

class TicketSyncer(
    private val ticketApi: TicketRepository,
    private val ticketStore: OwnedTicketCacheHolder,
) : EventPages {

    /**
     * A failure becomes an error result with no retry and nothing stored.
     */
    override suspend fun fetchTickets(pageSize: Int, pageToken: String): EventTilesResult =
        when (val r = ticketApi.getMyPastEvents(pageSize, pageToken)) {
            is Outcome.Failure -> EventTilesResult.Error(r.error)
            is Outcome.Success -> EventTilesResult.Success(r.value)
        }

    override suspend fun syncTickets(): ActionResult {
        var nextPageToken: String? = null
        while (true) {
            // A failure on any page ends the sync with that error, but pages already passed to
            // storePage stay stored.
            val inbox = when (val r = ticketApi.getMyEvents(pageSize = InboxPageSize, pageToken = nextPageToken)) {
                is Outcome.Success -> r.value
                is Outcome.Failure -> return ActionResult.Error(r.error)
            }
            // Only the first request goes out with a null token, because later tokens come from
            // the elvis below, which stops the loop on null. storePage is therefore told which
            // call starts a sync.
            val isFirstPage = nextPageToken == null

            // One EventRow per group. closedLoopInformation may be null, which leaves
            // ticketProvider null.
            val events = inbox.groups.map { group ->
                val dates = group.eventDateInfo
                val auth = group.closedLoopInformation
                EventRow(
                    id = group.eventIdCopy.raw,
                    name = group.eventName,
                    startDate = dates.startDate,
                    endDate = dates.endDate,
                    startTimeUnknown = dates.isStartTimeUnknown,
                    hasOngoingEventType = group.eventHasOngoingEventType,
                    imageUrl = group.eventImageUrl,
                    venue = group.venue,
                    city = group.city,
                    country = group.country,
                    ticketProvider = auth?.ticketProvider,
                    authUrl = group.closedLoopAuthUrl,
                    eventStatus = group.eventStatus,
                )
            }

            val tickets = inbox.groups.flatMap { group ->
                group.tickets.map { t ->
                    val sharedWith = t.w
                    val sharedBy = t.x
                    TicketRow(
                        id = t.a.raw,
                        eventTypeId = t.G?.id?.raw,
                        customName = t.b,
                        hasCustomName = t.g,
                        seating = t.h?.let { s ->
                            SeatingFields(s.entrance, s.section, s.row, s.seat)
                        },
                        categoryIsMulti = t.i,
                        categoryName = t.j,
                        categoryDescription = t.k,
                        priorityLevel = t.l,
                        price = t.m,
                        currencyCode = t.n,
                        owner = t.e?.toLocalStatus(),
                        orderNumber = t.o,
                        deliveryType = t.p?.toLocalDelivery(),
                        barcode = t.q,
                        barcodeType = t.r?.toLocalBarcodeType(),
                        canDisplayBarcodes = t.s,
                        hasBeenDisplayed = t.t,
                        isAboutToGo = t.u,
                        sharingState = t.v.toLocalSharingState(),
                        sharedWithName = sharedWith?.name,
                        sharedWithAvatarUrl = sharedWith?.avatar,
                        sharedByName = sharedBy?.name,
                        sharedByAvatarUrl = sharedBy?.avatar,
                        canBeShared = t.y,
                        validFromDate = t.A?.startDate,
                        validUntilDate = t.A?.endDate,
                        originalEventIsPast = t.z,
                        ticketType = t.B?.toLocalTicketType(),
                        originalEventId = t.C?.raw,
                        requiresIdentityCheck = t.D,
                        isTransferInProgress = t.E,
                        hasAttemptedReeditPdf = t.F,
                        canCheckInUsingDallaZaApp = t.H,
                        isNft = t.I,
                        canBeEdited = t.J,
                    )
                }
            }

            // Tickets without an event type add nothing here. distinct() drops equal rows, such as
            // when several tickets in one group share the same event type.
            val eventTypes = inbox.groups
                .flatMap { group ->
                    group.tickets.mapNotNull { t ->
                        val et = t.G ?: return@mapNotNull null
                        EventTypeRow(
                            id = et.id.raw,
                            eventId = group.eventIdCopy.raw,
                            name = et.name,
                            startDate = et.startDate,
                            endDate = et.endDate,
                        )
                    }
                }
                .distinct()

            // Each page is stored before the next one is requested, so every fetched page is
            // written as soon as it arrives.
            ticketStore.pageRoom.storePage(
                isFirstPage = isFirstPage,
                events = events,
                eventTypes = eventTypes,
                tickets = tickets,
            )

            // The loop ends only when the response has no next token; otherwise that token drives
            // the next request.
            nextPageToken = inbox.paging.nextPageToken ?: break
        }
        return ActionResult.Done
    }

    private companion object {
        /**
         * Used only by syncTickets; fetchTickets takes its page size from the caller.
         */
        const val InboxPageSize = 20
    }
}
