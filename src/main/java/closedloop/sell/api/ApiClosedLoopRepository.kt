/*
 * Wraps GraphQL calls for selling sealed tickets held at an external ticket provider: saving and
 * checking the user's provider authentication token, fetching the user's sellable tickets for an
 * event grouped by event, and starting a sale draft from chosen ticket ids. Each suspend method
 * runs its request inside runCatching, so thrown exceptions and server-reported errors both come
 * back as the error variant of its result type rather than propagating. The only shared state is
 * the injected api client.
 */
package closedloop.sell.api

import app.event.mapper.DraftMapper
import app.event.mapper.MoneyMapper
import app.graphql.StartDraftWithSealedTicketsInput
import app.graphql.StoreTicketProviderAuthenticationTokenInput
import app.result.ActionResult
import app.result.DraftResult
import app.result.TicketsResult
import apollo.GetSealedTicketsFromTicketProviderQuery
import apollo.GetTicketProviderAuthenticationTokenFromViewerQuery
import apollo.StartDraftWithClosedLoopTicketsMutation
import apollo.StoreTicketProviderAuthenticationTokenForUserMutation
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.event.Venue
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicket
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicketGroup
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicketsForEvent
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import outcome.TokenResult

/**
 * Stateless apart from the api; each method builds its own query or mutation from its arguments.
 */
class ApiClosedLoopRepository(private val api: DallaZaApi) {
  suspend fun saveTicketProviderAuthenticationToken(ticketProvider: ClosedLoopTicketProvider, token: String): ActionResult =
    runCatching {
      api.mutationOrThrow(
        StoreTicketProviderAuthenticationTokenForUserMutation(
          input = StoreTicketProviderAuthenticationTokenInput(
            ticketProviderTag = ticketProvider.name,
            token = token
          ),
          ticketProvider = ticketProvider.name
        )
      ).data.let {
        val response = it.sealedTicketing?.storeTicketProviderAuthenticationToken
        when {
          // Server errors take priority over the hasToken flag; only the first error's message is
          // kept, and it may be null.
          !response?.errors.isNullOrEmpty() -> ActionResult.Error(Throwable(response?.errors?.firstOrNull()?.message))
          response?.viewer?.ticketProviderAuthenticationToken?.hasToken == true -> ActionResult.Success
          else -> ActionResult.Error(Throwable("User token not saved"))
        }
      }
    }.getOrElse { ActionResult.Error(Throwable("User token not saved")) }

  /**
   * A missing viewer or token record is reported as success with hasToken false and no URL; only
   * exceptions produce TokenResult.Error.
   */
  suspend fun getTicketProviderAuthenticationTokenFromViewer(ticketProviderTag: String): TokenResult = runCatching {
    api.query(
      GetTicketProviderAuthenticationTokenFromViewerQuery(ticketProvider = ticketProviderTag)
    ).data.let {
      it.viewer?.ticketProviderAuthenticationToken?.let { ticketProviderAuthenticationToken ->
        TokenResult.Success(
          hasToken = ticketProviderAuthenticationToken.hasToken,
          authenticationUrl = ticketProviderAuthenticationToken.remoteAuthenticationUrl
        )
      } ?: TokenResult.Success(hasToken = false, authenticationUrl = null)
    }
  }.getOrElse { TokenResult.Error(it) }

  suspend fun getClosedLoopTicketsFromTicketProvider(
    ticketProvider: ClosedLoopTicketProvider,
    eventId: String
  ): TicketsResult = runCatching {
    api.query(
      GetSealedTicketsFromTicketProviderQuery(ticketProviderTag = ticketProvider.name, ticketContainerIdentifier = eventId)
    ).data.let { data ->
      val eventGroupMap =
        mutableMapOf<TallaLorInfo?, MutableList<ClosedLoopTicketGroup>>()

      // Each sellable-together group becomes one ClosedLoopTicketGroup, filed under the event it
      // belongs to. A group with no event type or event files under the null key.
      data.sealedTicketing?.sealedTicketing?.groupsOfTicketsThatAreSellableTogether?.forEach { group ->
        val eventType = group.eventType
        val event = eventType?.event
        // Only event-derived fields are real; the venue and city get empty ids, and the ticket
        // count starts at 0 and is filled in after grouping.
        val groupEvent = event?.let {
          TallaLorInfo(
            id = event.id,
            name = event.name,
            imageUrl = null,
            startDate = event.eventDateInfo.startDate,
            endDate = event.eventDateInfo.endDate,
            isStartTimeUnknown = event.eventDateInfo.isStartTimeUnknown,
            hasOngoingEventType = false,
            country = null,
            venue = event.location?.let { location ->
              Venue(
                id = ID(""),
                name = location.name,
                city = City(id = ID(""), name = location.city.name),
                imageUrl = null, supportsTicketAttachments = false, upcomingEvents = 0, geoInfo = null, address = null, zipcode = null
              )
            },
            availableEntranceTicketsCount = 0, favoriteSummary = null, rsvpStatus = null,
            isOrganizerResale = event.organizerResale != null
          )
        }

        val ticketGroup = ClosedLoopTicketGroup(
          eventTypeName = eventType?.title,
          price = group.ticketPrice?.money?.let { MoneyMapper.toMoney(it) },
          additionalTicketInformation = group.additionalTicketInformation,
          tickets = group.tickets.map { ticket ->
            ClosedLoopTicket(
              externalId = ticket.externalTicketId,
              ticketName = ticket.ticketDisplayName
            )
          }
        )

        // Groups merge only when their built TallaLorInfo values are equal. For example, two
        // groups for event A with 2 and 3 tickets plus one group for event B give two map entries.
        val existingGroup = eventGroupMap[groupEvent]

        if (existingGroup != null) {
          existingGroup.add(ticketGroup)
        } else {
          eventGroupMap[groupEvent] = mutableListOf(ticketGroup)
        }
      }

      // mutableMapOf keeps insertion order, so events appear in the order their first group
      // arrived. In the example, A's count becomes 5 and B keeps its own total.
      TicketsResult.Success(
        tickets = ArrayList(eventGroupMap.map { eventTicket ->
          ClosedLoopTicketsForEvent(
            // The event's ticket count is the total over all of its ticket groups
            event = eventTicket.key?.copy(availableEntranceTicketsCount = eventTicket.value.sumOf { it.tickets.size }),
            groupsOfTickets = eventTicket.value
          )
        })
      )
    }
  }.getOrElse { TicketsResult.Error(it) }

  suspend fun createDraftFromClosedLoopTickets(
    ticketProvider: ClosedLoopTicketProvider,
    eventId: String,
    ticketProviderTicketIds: List<String>
  ): DraftResult = runCatching {
    api.mutationOrThrow(
      StartDraftWithClosedLoopTicketsMutation(
        input = StartDraftWithSealedTicketsInput(
          ticketContainerIdentifier = eventId,
          ticketProviderTag = ticketProvider.name,
          ticketIdentifiers = ticketProviderTicketIds
        )
      )
    ).data.let {
      val response = it.sealedTicketing?.startDraftWithSealedTickets
      // Success depends only on the mapped draft being non-null, even if errors were also
      // returned.
      val draft = DraftMapper.mapDraft(it.sealedTicketing?.startDraftWithSealedTickets?.draft?.draft)

      if (draft != null) {
        DraftResult.Success(draft)
      } else {
        // With neither a draft nor errors, the Throwable has a null message.
        DraftResult.Error(Throwable(response?.errors?.firstOrNull()?.message))
      }
    }
  }.getOrElse {
    // Unlike the token save, exceptions here are passed through with their original cause.
    DraftResult.Error(it)
  }
}
