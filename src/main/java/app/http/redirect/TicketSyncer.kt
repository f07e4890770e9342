/*
 * Keeps the local store of the viewer's owned tickets in step with the ticket repository, and
 * passes past-event tile pages straight through as EventTilesResult. A full sync walks the paged
 * event list cursor by cursor. A single-event sync builds one page from that event's group and all
 * its tickets. Both kinds of page go through the same loop, which turns each group into event,
 * event type and ticket rows and writes each page in one insertAllAndRefresh call before asking
 * for the next.
 */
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
import app.eventtickets.InboxPage
import app.feature.tickets.TicketRepository
import app.pelrarex.state.Outcome
import com.dallaza.android.core.model.id.ID
import paging.PageInfo
import tickets.sync.OwnedTicketGroup
import ticket.result.EventPages.ActionResult
import ticket.result.EventPages
import ticket.result.EventPages.EventTilesResult

class TicketSyncer(
    private val ticketApi: TicketRepository,
    private val ticketStore: OwnedTicketCacheHolder,
) : EventPages {

    /**
     * Only the Outcome wrapper is translated here; the page value is handed on unchanged and
     * nothing is stored.
     */
    override suspend fun fetchTickets(pageSize: Int, pageToken: String?): EventTilesResult =
        when (val r = ticketApi.getMyPastEvents(pageSize, pageToken)) {
            is Outcome.Failure -> EventTilesResult.Error(r.error)
            is Outcome.Success -> EventTilesResult.Success(r.value)
        }

    /**
     * A null event id selects the paged full sync in storeTickets.
     */
    override suspend fun syncTickets(): ActionResult = storeTickets(null)

    /**
     * Stores one event's tickets beside the synced ones, unless the ticket is stored already: the
     * viewer's, for a past event (the sync stores upcoming ones only) or before the first sync.
     */
    suspend fun syncEventTickets(eventId: ID, ticketId: ID): ActionResult =
        if (ticketStore.dao.fetchEventsById(ticketId.raw).isNotEmpty()) ActionResult.Done else storeTickets(eventId)

    /** The event's group (its name and dates) with all of the viewer's tickets of it, as one last page. */
    private suspend fun eventPage(eventId: ID): Outcome<InboxPage<OwnedTicketGroup>> =
        when (val r = ticketApi.getTicketsForEvent(eventId)) {
            is Outcome.Failure -> Outcome.Failure(r.error)
            is Outcome.Success -> try {
                // A failing getAllMyEventTickets surfaces as a thrown exception rather than an
                // Outcome, so it is caught and wrapped; the hasNextPage of false makes
                // storeTickets stop after this single page.
                Outcome.Success(InboxPage(listOf(r.value.copy(tickets = ticketApi.getAllMyEventTickets(eventId, InboxPageSize))), PageInfo(false, null), 1))
            } catch (e: Exception) {
                Outcome.Failure(e)
            }
        }

    /** The viewer's upcoming events (all stored anew), or that one event's tickets (added to them). */
    private suspend fun storeTickets(eventId: ID?): ActionResult {
        // Null means the first request, which also marks the first page of a full sync.
        var nextPageToken: String? = null
        while (true) {
            // A failure on any page returns at once, but pages written in earlier rounds stay in
            // the store.
            val inbox = when (val r = if (eventId != null) eventPage(eventId) else ticketApi.getMyEvents(first = InboxPageSize, cursor = nextPageToken)) {
                is Outcome.Success -> r.value
                is Outcome.Failure -> return ActionResult.Error(r.error)
            }
            // This is read before nextPageToken is reassigned at the loop's end, so it is true on
            // exactly one page of a full sync and never for a single-event sync; that flag goes to
            // insertAllAndRefresh as its first argument.
            val isFirstPage = nextPageToken == null && eventId == null

            val events = inbox.items.map { group ->
                val dates = group.eventDateInfo
                // Only the provider is taken from this object, while the auth URL is read directly
                // from the group.
                val auth = group.closedLoopInformation
                EventRow(
                    eventId = group.eventIdCopy.raw,
                    eventName = group.eventName,
                    startDate = dates.startDate,
                    endDate = dates.endDate,
                    isStartTimeUnknown = dates.isStartTimeUnknown,
                    hasOngoingEventType = group.eventHasOngoingEventType,
                    imageUrl = group.eventImageUrl,
                    venue = group.venue,
                    city = group.city,
                    country = group.country,
                    closedLoopTicketProvider = auth?.ticketProvider,
                    closedLoopAuthUrl = group.closedLoopAuthUrl,
                    eventStatus = group.eventStatus,
                )
            }

            // All groups' tickets are flattened into one list, so a page of 3 groups holding 2, 0
            // and 5 tickets gives 7 rows.
            val tickets = inbox.items.flatMap { group ->
                group.tickets.map { t ->
                    val sharedWith = t.userAcceptedShare
                    val sharedBy = t.userSharedBy
                    // The personalized name is never taken from the response and is always stored
                    // as null.
                    TicketRow(
                        ticketId = t.ticketId.raw,
                        eventTypeId = t.eventType?.id?.raw,
                        downloadUrl = t.downloadUrl,
                        isSecureSwap = t.isSecureSwapped,
                        seating = t.seating?.let { s ->
                            SeatingFields(s.entrance, s.section, s.row, s.seat)
                        },
                        pricePaid = t.ticketPrice,
                        sellerName = t.sellerName,
                        sellerAvatar = t.sellerAvatarUrl,
                        boughtAt = t.purchasedAt,
                        personalizedName = null,
                        hasAttachment = t.hasAttachment,
                        error = t.ownedStatus?.toLocalStatus(),
                        displayTicket = t.displayTicket,
                        displayType = t.label?.toLocalDelivery(),
                        displayTicketAt = t.availableAt,
                        barcodeFormat = t.barcodeType?.toLocalBarcodeType(),
                        barcodeValue = t.barcodeValue,
                        isShareable = t.canShare,
                        isSellable = t.canResell,
                        sharingStatus = t.status.toLocalSharingState(),
                        sharedWithName = sharedWith?.name,
                        sharedWithAvatar = sharedWith?.avatar,
                        sharedByName = sharedBy?.name,
                        sharedByAvatar = sharedBy?.avatar,
                        isOwned = t.isEverShared,
                        validityStartDate = t.dateRange?.startDate,
                        validityEndDate = t.dateRange?.endDate,
                        isListedForResell = t.isListedForResell,
                        ticketType = t.type?.toLocalTicketType(),
                        listingId = t.listingId?.raw,
                        listingHash = t.listingHash,
                        transferUrl = t.transferUrl,
                        transferUrlClicked = t.transferUrlClicked,
                        listingDescription = t.purchaserName,
                        isRepersonalisationAllowed = t.isRepersonalizationAllowed,
                        isTalriTro = t.isTalriTro,
                    )
                }
            }

            // Tickets without an event type add no row here, and their TicketRow keeps a null
            // eventTypeId.
            val eventTypes = inbox.items
                .flatMap { group ->
                    group.tickets.mapNotNull { t ->
                        val et = t.eventType ?: return@mapNotNull null
                        EventTypeRow(
                            eventTypeId = et.id.raw,
                            eventId = group.eventIdCopy.raw,
                            name = et.name,
                            startDate = et.startDate,
                            endDate = et.endDate,
                        )
                    }
                }
                .distinct()

            // Events and tickets are copied into new ArrayList instances before the call, while
            // the event type list is passed as built.
            ticketStore.dao.insertAllAndRefresh(
                isFirstPage,
                ArrayList(events),
                eventTypes,
                ArrayList(tickets),
            )

            // The loop ends when there is no next page or the next page has no end cursor;
            // otherwise that cursor becomes the token for the next getMyEvents call.
            nextPageToken = inbox.pageInfo.takeIf { it.hasNextPage }?.endCursor ?: break
        }
        return ActionResult.Done
    }

    private companion object {
        /**
         * This size caps each getMyEvents page, and it is also passed to getAllMyEventTickets for
         * the single-event page.
         */
        const val InboxPageSize = 20
    }
}
