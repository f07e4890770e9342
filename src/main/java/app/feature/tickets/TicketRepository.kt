/*
 * Turns DallaZaApi GraphQL responses into the app's event and ticket models for a ticket inbox.
 * getMyEvents loads one page of events and then, for each event, calls getAllMyEventTickets, which
 * keeps calling getMyEventTickets until a page reports no next page. getMyPastEvents returns event
 * summaries without fetching any tickets, and getTicketsForEvent pages through its own query, 20
 * tickets at a time, into a single OwnedTicketGroup. The Outcome-returning methods turn any
 * Exception, including one from the throwing per-ticket fetchers, into Outcome.Failure. The class
 * keeps no state between calls: each call holds its own cursor and ticket list.
 */
package app.feature.tickets

import app.event.mapper.toVenue
import app.event.mapper.toMoney
import app.event.mapper.toPageInfo
import app.event.mapper.toSeating
import app.eventtickets.InboxPage
import app.graphql.BarcodeFormat
import app.graphql.LockReason
import app.graphql.TicketDisplayType
import app.graphql.TicketKind
import app.graphql.TicketStatus2 as TicketStatus
import app.pelrarex.state.Outcome
import apollo.GetMyEventTicketsQuery
import apollo.GetMyEventsQuery
import apollo.GetMyPastEventsQuery
import apollo.GetTicketGroupForEventQuery
import apollo.GetTicketProviderAuthenticationTokenFromViewerQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.event.Venue
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.OwnedTicket
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import paging.PageInfo
import tickets.sync.TicketOwner as OwnedStatus
import tickets.sync.OwnedTicketEventType
import tickets.sync.OwnedTicketGroup
import tickets.sync.SharingUser

/**
 * Wraps the ticket and event queries of DallaZaApi. The event-level functions return Outcome
 * and never throw Exception. The per-ticket fetchers throw, so their callers must catch.
 */
class TicketRepository(
    private val dallaza: DallaZaApi,
) {
    /**
     * Fetches the first [first] upcoming (future only) events where the current user has tickets.
     *
     * For each event, all tickets are fetched via [getAllMyEventTickets].
     *
     * The ticket provider auth token is only fetched when at least one event has Prinotro as
     * its ticket provider.
     *
     * @param first Number of events to fetch per page
     * @param cursor Pagination cursor
     * @return [Outcome] containing an [InboxPage] of [OwnedTicketGroup]s with all tickets, page info, and total count
     */
    suspend fun getMyEvents(
        first: Int,
        cursor: String?,
    ): Outcome<InboxPage<OwnedTicketGroup>> =
        try {
            // The query asks only for active events through getActive = true.
            // Optional.present(cursor) sends the after argument even on the first page, when
            // cursor is null, as an explicit null rather than leaving it out.
            val response =
                dallaza.query(
                    query =
                        GetMyEventsQuery(
                            first = first,
                            after = Optional.present(cursor),
                            getActive = Optional.present(true),
                        ),
                )
            // A null viewer is treated as a logged-out user; the exception thrown here reaches the
            // catch below and becomes Outcome.Failure.
            val viewer = response.data.viewer ?: throw Exception("User not logged in")

            // The provider auth token is only requested when at least one event has Prinotro
            // as its ticket provider. Otherwise it stays null.
            //
            // The token is not passed on when fetching the tickets of each event.
            val ticketProviderAuthenticationToken =
                if (viewer.myEvents?.edges?.any { edge ->
                        edge?.node?.sealedTicketingInformation?.sealedEventInformation?.ticketProvider
                            ?.tag
                            .equals("Prinotro", ignoreCase = true)
                    } == true
                ) {
                    // This second request runs only if at least one edge has a tag equal to
                    // "Prinotro", ignoring case. A null tag never matches, and a null myEvents or
                    // edges list makes the condition false through `== true`. A failure here fails
                    // the whole page through the outer catch.
                    val providerResponse =
                        dallaza.query(
                            query =
                                GetTicketProviderAuthenticationTokenFromViewerQuery(ticketProvider = "Prinotro"),
                        )
                    // The value kept is the remoteAuthenticationUrl; it is null if the viewer, the
                    // token or the URL is missing from the response.
                    providerResponse.data.viewer
                        ?.ticketProviderAuthenticationToken
                        ?.remoteAuthenticationUrl
                } else {
                    null
                }

            // The tickets for each event are fetched below
            val events =
                viewer.myEvents?.edges?.filterNotNull()?.map { edge ->
                    edge.node.toEventModel(ticketProviderAuthenticationToken)
                }

            // Events are handled one after another, each paging its tickets with the same first
            // value used for events. For example, 3 events with 45 tickets each and first = 20
            // make 3 × 3 = 9 ticket requests after the events query. An exception for any single
            // event fails the whole page.
            val eventsWithTickets =
                events?.map { event ->
                    event.copy(tickets = getAllMyEventTickets(event.eventId, first))
                }

            // totalCount is the number of events on this page, not a server-wide total. When the
            // pageInfo fragment is missing, hasNextPage falls back to false, so callers stop
            // paging.
            val page =
                InboxPage(
                    items = eventsWithTickets ?: emptyList(),
                    pageInfo =
                        viewer.myEvents
                            ?.pageInfo
                            ?.pageInfo
                            ?.let { it.toPageInfo() }
                            ?: PageInfo(hasNextPage = false, endCursor = null),
                    totalCount = eventsWithTickets?.size ?: 0,
                )

            // Reached only after every event's tickets have loaded; partial results are never
            // returned.
            Outcome.Success(page)
        } catch (e: Exception) {
            // Any failure above, including a throw from getAllMyEventTickets, is returned here
            // instead of propagating to the caller.
            Outcome.Failure(e)
        }

    /**
     * Returns one page of events as TallaLorInfo summaries. Unlike getMyEvents, it sends no
     * getActive flag, fetches no tickets and asks for no provider token. after is left out
     * entirely when cursor is null, because it uses presentIfNotNull.
     */
    suspend fun getMyPastEvents(
        first: Int,
        cursor: String?,
    ): Outcome<InboxPage<TallaLorInfo>> =
        try {
            val response =
                dallaza.query(
                    GetMyPastEventsQuery(
                        first = first,
                        after = Optional.presentIfNotNull(cursor),
                    ),
                )
            // As in getMyEvents, a missing viewer becomes Outcome.Failure through the catch below.
            val viewer = response.data.viewer ?: throw Exception("User not logged in")
            val eventConnection = viewer.myEvents
            val events =
                eventConnection?.edges?.map { edge ->
                    val node = edge.node
                    // edges and node are used here without the null filtering that getMyEvents
                    // applies to its edges.
                    val dateInfo = node.eventDateInfo

                    // availableEntranceTicketsCount counts the ticket edges present in this response.
                    TallaLorInfo(
                        id = node.id,
                        name = node.name,
                        imageUrl = node.imageUrl,
                        startDate = dateInfo.startDate,
                        endDate = dateInfo.endDate,
                        isStartTimeUnknown = dateInfo.isStartTimeUnknown,
                        hasOngoingEventType = false,
                        country = null,
                        venue =
                            node.location
                                ?.location
                                ?.let { loc ->
                                    loc.toVenue()
                                },
                        availableEntranceTicketsCount = node.tickets.edges.count(),
                        favoriteSummary = null,
                        rsvpStatus = null,
                    )
                } ?: emptyList()
            // A null myEvents connection gives an empty page with totalCount 0 and hasNextPage
            // false.
            val page =
                InboxPage(
                    items = events,
                    pageInfo =
                        eventConnection
                            ?.pageInfo
                            ?.pageInfo
                            ?.let { it.toPageInfo() }
                            ?: PageInfo(hasNextPage = false, endCursor = null),
                    totalCount = events.size,
                )
            Outcome.Success(page)
        } catch (e: Exception) {
            Outcome.Failure(e)
        }

    /**
     * Fetches a single page of the current user's tickets for a specific event.
     *
     * Ticket mapping details:
     * - [OwnedTicket.barcodeType]/[OwnedTicket.barcodeValue]: first barcode's format and value
     * - [OwnedTicket.status]: sharing status
     *
     * @param id The event ID
     * @param cursor Pagination cursor
     * @param first Number of tickets per page
     * @return Pair of mapped tickets and page info for pagination
     */
    suspend fun getMyEventTickets(
        id: ID,
        cursor: String?,
        first: Int,
    ): Pair<List<OwnedTicket>, PageInfo> {
        // Throws instead of returning Outcome; getAllMyEventTickets passes the exception on, and
        // getMyEvents catches it there.
        val response =
            dallaza.query(
                GetMyEventTicketsQuery(
                    eventId = id,
                    first = first,
                    after = Optional.presentIfNotNull(cursor),
                ),
            )
        // A missing node, a node that is not an Event, or a null tickets connection all throw. A
        // connection with no edges does not throw: it returns an empty list.
        val page =
            response.data.node?.onEvent?.tickets
                ?: throw Exception("No tickets found")

        // Null edges are dropped, so the list can be shorter than the number of edges the server
        // sent.
        val tickets =
            page.edges.filterNotNull().map { edge ->
                val n = edge.node

                // The checks run in a fixed order, and the first match wins. For example, a ticket
                // that needs personalization and also has status LOCKED maps to a
                // pending-personalization state, not Locked. A ticket with lockReason SECURE_SWAP
                // that is also resold maps to PendingSecureSwap. null means none of these cases
                // applies.
                val ownedStatus: OwnedStatus? =
                    if (n.needsPersonalization) {
                        // Tickets sold by an organizer get their own pending status
                        when (n.ticketSource) {
                            TicketKind.ORGANIZER_TICKET -> OwnedStatus.PendingExternalPersonalization
                            else -> OwnedStatus.PendingPersonalization
                        }
                    } else if (n.lockReason == LockReason.SECURE_SWAP) {
                        OwnedStatus.PendingSecureSwap
                    } else if (n.lockReason == LockReason.WAITING_FOR_AUTH_TOKEN) {
                        OwnedStatus.PendingAuthToken
                    } else if (n.status == TicketStatus.LOCKED) {
                        OwnedStatus.Locked
                    } else if (n.isResold) {
                        OwnedStatus.Resold
                    } else {
                        null
                    }

                // Most fields are copied straight from the node. Seating and price go through the
                // shared mappers, and every sharing field reads the same ticketSharing fragment.
                OwnedTicket(
                    ticketId = n.id,
                    eventType =
                        OwnedTicketEventType(
                            id = n.eventType.id,
                            name = n.eventType.title,
                            startDate = n.eventType.startDate,
                            endDate = n.eventType.endDate,
                        ),
                    ownedStatus = ownedStatus,
                    isSecureSwapped = n.isSecureSwapped,
                    seating = n.seating?.seating?.toSeating(),
                    ticketPrice = n.pricePaid?.money?.toMoney(),
                    sellerName = n.seller?.name,
                    sellerAvatarUrl = n.seller?.avatarUrl,
                    purchasedAt = n.boughtAt,
                    canShare = n.isShareable,
                    canResell = n.isSellable,
                    label =
                        when (n.displayType) {
                            TicketDisplayType.BARCODE -> OwnedTicket.Label.Barcode
                            TicketDisplayType.PDF -> OwnedTicket.Label.Pdf
                            TicketDisplayType.EXTERNAL -> OwnedTicket.Label.External
                            TicketDisplayType.BARCODE_AND_PDF -> OwnedTicket.Label.BarcodeAndPdf
                            // NONE, UNKNOWN__ (Apollo's value for enum cases the client does not
                            // know) and a null display type all leave the ticket without a label.
                            TicketDisplayType.NONE -> null
                            TicketDisplayType.UNKNOWN__, null -> null
                        },
                    barcodeType =
                        when (n.barcodes.firstOrNull()?.format) {
                            // Only the first barcode is used. With no barcodes, or a first format
                            // outside this list, barcodeType is null. barcodeValue is read on its
                            // own below, so a ticket can carry a value with a null type.
                            BarcodeFormat.CODE_128 -> OwnedTicket.BarcodeType.CODE_128
                            BarcodeFormat.CODE_39 -> OwnedTicket.BarcodeType.CODE_39
                            BarcodeFormat.CODE_93 -> OwnedTicket.BarcodeType.CODE_93
                            BarcodeFormat.EAN_13 -> OwnedTicket.BarcodeType.EAN_13
                            BarcodeFormat.EAN_8 -> OwnedTicket.BarcodeType.EAN_8
                            BarcodeFormat.DATA_MATRIX -> OwnedTicket.BarcodeType.DATA_MATRIX
                            BarcodeFormat.QR_CODE -> OwnedTicket.BarcodeType.QR_CODE
                            BarcodeFormat.CODABAR -> OwnedTicket.BarcodeType.CODABAR
                            BarcodeFormat.UPC_A -> OwnedTicket.BarcodeType.UPC_A
                            BarcodeFormat.UPC_E -> OwnedTicket.BarcodeType.UPC_E
                            BarcodeFormat.PDF417 -> OwnedTicket.BarcodeType.PDF_417
                            BarcodeFormat.AZTEC -> OwnedTicket.BarcodeType.AZTEC
                            BarcodeFormat.MAXICODE -> OwnedTicket.BarcodeType.MAXICODE
                            BarcodeFormat.ITF -> OwnedTicket.BarcodeType.ITF
                            else -> null
                        },
                    barcodeValue = n.barcodes.firstOrNull()?.value,
                    hasAttachment = n.hasAttachment,
                    displayTicket = n.displayTicket,
                    status =
                        n.ticketSharing.ticketSharing.status
                            .toOwnedStatus(),
                    userAcceptedShare =
                        n.ticketSharing.ticketSharing.acceptedBy?.let {
                            // A SharingUser is built only when acceptedBy is present; otherwise
                            // the field stays null.
                            SharingUser(
                                name = it.name,
                                avatar = it.avatarUrl,
                            )
                        },
                    userSharedBy =
                        n.ticketSharing.ticketSharing.sharedBy?.let {
                            SharingUser(
                                name = it.name,
                                avatar = it.avatarUrl,
                            )
                        },
                    isEverShared =
                        n.ticketSharing.ticketSharing.isUnshared(),
                    isListedForResell = n.isListedForResell,
                    dateRange =
                        n.dateRange?.let {
                            // dateRange stays null when the ticket carries no date range of its
                            // own.
                            DateRange(
                                startDate = it.startDate,
                                endDate = it.endDate,
                            )
                        },
                    type = n.ticketSource.toTicketType(),
                    listingId = n.listing?.id,
                    listingHash = n.listing?.hash,
                    availableAt = n.displayTicketAt,
                    downloadUrl = n.downloadUrl,
                    transferUrl = n.ticketTransferInformation?.transferUrl?.uri?.path,
                    transferUrlClicked = n.ticketTransferInformation?.transferUrlClicked,
                    purchaserName = n.listingDescription,
                    isRepersonalizationAllowed = n.isRepersonalizationAllowed,
                    isTalriTro = n.isTalriTro,
                )
            }

        // The page info is returned to the caller as is. getAllMyEventTickets uses its hasNextPage
        // and endCursor to decide whether to request another page.
        return tickets to page.pageInfo.pageInfo.toPageInfo()
    }

    /**
     * Fetches all tickets for a specific event, paging through 20 tickets at a time.
     *
     * @param id The event ID
     * @return Outcome containing the event's name, date info and all of its tickets
     */
    suspend fun getTicketsForEvent(id: ID): Outcome<OwnedTicketGroup> {
        // These accumulators live outside the try, but each call creates fresh ones, so calls
        // never share state.
        var eventName: String? = null
        var eventDateInfo: Event.EventDateInfo? = null
        var cursor: String? = null
        val allTickets = mutableListOf<OwnedTicket>()

        // Any exception in the loop, including DallaZaDataNotPresentError, becomes
        // Outcome.Failure. Tickets gathered from earlier pages are then discarded.
        return try {
            val fetchedTickets =
                run {
                    // Each pass requests 20 tickets after the current cursor. The loop ends only
                    // when a response has a null endCursor; hasNextPage is not read here.
                    while (true) {
                        val eventResponse =
                            dallaza.query(
                                query =
                                    GetTicketGroupForEventQuery(
                                        eventId = id,
                                        first = 20,
                                        after = Optional.presentIfNotNull(cursor),
                                    ),
                            )
                        // A missing node, or a node that is not an Event, stops paging with an
                        // exception.
                        val eventNode = eventResponse.data.node?.onEvent ?: throw DallaZaApi.DallaZaDataNotPresentError()

                        // The name and date info are taken from the first response only; later
                        // pages cannot change them.
                        if (eventName == null) eventName = eventNode.name
                        if (eventDateInfo ==
                            null
                        ) {
                            eventDateInfo =
                                Event.EventDateInfo(
                                    startDate = eventNode.eventDateInfo.startDate,
                                    endDate = eventNode.eventDateInfo.endDate,
                                    isStartTimeUnknown = eventNode.eventDateInfo.isStartTimeUnknown,
                                )
                        }

                        // These tickets carry fewer fields than those from getMyEventTickets:
                        // status is fixed to Unshared, and fields not passed here keep
                        // OwnedTicket's defaults.
                        val connection = eventNode.tickets
                        allTickets +=
                            connection.edges.map { edge ->
                                OwnedTicket(
                                    ticketId = edge.node.id,
                                    eventType =
                                        OwnedTicketEventType(
                                            id = ID(""),
                                            name = edge.node.eventType.title,
                                            startDate = edge.node.eventType.startDate,
                                            endDate = edge.node.eventType.endDate,
                                        ),
                                    downloadUrl = edge.node.downloadUrl,
                                    seating = edge.node.seating?.seating?.toSeating(),
                                    ticketPrice = edge.node.pricePaid?.money?.toMoney(),
                                    sellerName = edge.node.seller?.name,
                                    sellerAvatarUrl = edge.node.seller?.avatarUrl,
                                    purchasedAt = edge.node.boughtAt,
                                    isEverShared = edge.node.ticketSharing.ticketSharing.isUnshared(),
                                    status = OwnedTicket.SharingStatus.Unshared,
                                    isRepersonalizationAllowed = edge.node.isRepersonalizationAllowed,
                                )
                            }

                        // cursor is reassigned only when endCursor is non-null; a null endCursor
                        // runs the break before any assignment.
                        cursor = connection.pageInfo.pageInfo.endCursor ?: break
                    }
                    // The loop body always runs at least once before it can break, so both values
                    // have been read from the first response; a null at this point would throw and
                    // end in the catch.
                    OwnedTicketGroup(
                        eventId = id,
                        eventName = eventName!!,
                        eventStatus = null,
                        eventDateInfo = eventDateInfo!!,
                        eventHasOngoingEventType = false,
                        eventImageUrl = null,
                        venue = null,
                        city = null,
                        country = null,
                        tickets = allTickets,
                        closedLoopInformation = null,
                        closedLoopAuthUrl = null,
                    )
                }

            // Success always holds every page that was read, in server order.
            Outcome.Success(fetchedTickets)
        } catch (e: Exception) {
            Outcome.Failure(e)
        }
    }

    /**
     * Fetches all tickets for an event by paginating through all pages of [getMyEventTickets].
     *
     * @param eventId The event ID
     * @param first Number of tickets per page
     * @return Complete list of tickets for the event
     */
    suspend fun getAllMyEventTickets(
        eventId: ID,
        first: Int,
    ): List<OwnedTicket> {
        // Tickets are appended in page order, so the result keeps the server's order across pages.
        val allTickets = mutableListOf<OwnedTicket>()
        var cursor: String? = null

        // Exceptions from getMyEventTickets are not caught here, so a failure on any page loses
        // the tickets already gathered. For example, with first = 20 and 45 tickets, pages return
        // 20, 20 and then 5 tickets; the third page reports no next page and the loop stops.
        while (true) {
            val (tickets, pageInfo) =
                getMyEventTickets(
                    id = eventId,
                    cursor = cursor,
                    first = first,
                )
            allTickets.addAll(tickets)

            // Stops as soon as the server reports no next page, even if that page had no tickets.
            if (!pageInfo.hasNextPage) {
                break
            }
            // The next request resumes after this endCursor. getMyEventTickets leaves after out
            // entirely if the cursor is null.
            cursor = pageInfo.endCursor
        }

        return allTickets
    }
}
