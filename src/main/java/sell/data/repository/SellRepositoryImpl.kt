/*
 * Loads the current user's sell listings through DallaZaApi GraphQL queries and turns them into
 * ListingsPageResult values. Each fetch method asks for the first 20 listings filtered by event
 * status. Each maps every returned edge through the companion toListing mapper into an
 * EventSummary. Any Exception thrown while querying or mapping is returned as
 * ListingsPageResult.Error instead of being rethrown. Only the upcoming query also asks for past
 * listings in the same request, so the caller learns whether past listings exist without a second
 * call.
 */
package sell.data.repository

import app.graphql.EventStatusInput
import app.graphql.ListingFilterInput
import app.graphql.ListingSortingDirection
import app.graphql.ListingSortingInput
import app.graphql.ListingStatus2 as ListingStatusType
import apollo.MyListingsQuery
import apollo.MyPastListingsQuery
import apollo.fragment.MyListingItemFields
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import sell.SellRepository
import sell.listing.EventSummary
import outcome.ListingsPageResult

class SellRepositoryImpl(private val dallaZaApi: DallaZaApi) : SellRepository {

  /**
   * Requests at most 20 past-event listings in descending order.
   */
  override suspend fun getPastTicketsForSale(): ListingsPageResult {
    return try {
      val data = dallaZaApi.query(
        MyPastListingsQuery(
          first = 20,
          filter = Optional.Present(ListingFilterInput(eventStatus = Optional.Present(EventStatusInput.PAST))),
          orderBy = Optional.Present(listOf(
              ListingSortingInput(
                  direction = ListingSortingDirection.DESC
              )
          ))
        )
      ).data
      // A null viewer, myListings or edges gives an empty list, which is still returned as Success
      // rather than Error.
      val events = data.viewer
          ?.myListings
          ?.edges
          ?.map { edge -> edge.node.myListingItemFields.toListing() }
          ?: emptyList()

      // hasPastEvents is fixed to false here because this query carries no past-listing probe.
      ListingsPageResult.Success(events, hasPastEvents = false)
    } catch (exception: Exception) {
      ListingsPageResult.Error(exception)
    }
  }

  /**
   * Requests at most 20 upcoming-event listings in ascending order, plus a separate past-event
   * filter used only to detect whether any past listings exist.
   */
  override suspend fun getDorreNixForSale(): ListingsPageResult {
    return try {
      val data = dallaZaApi.query(
        MyListingsQuery(
          first = 20,
          filter = Optional.Present(ListingFilterInput(eventStatus = Optional.Present(EventStatusInput.UPCOMING))),
          orderBy = Optional.Present(listOf(
              ListingSortingInput(
                  direction = ListingSortingDirection.ASC
              )
          )),
          pastFilter = Optional.Present(ListingFilterInput(eventStatus = Optional.Present(EventStatusInput.PAST)))
        )
      ).data
      val events = data.viewer
          ?.myListings
          ?.edges
          ?.map { edge -> edge.node.myListingItemFields.toListing() }
          ?: emptyList()

      // This is true only when at least one past edge comes back. For example, zero edges or a
      // null anywhere in the chain gives false.
      val hasPastEvents = data.viewer?.pastListings?.edges?.isNotEmpty() ?: false

      ListingsPageResult.Success(events, hasPastEvents)
    } catch (exception: Exception) {
      ListingsPageResult.Error(exception)
    }
  }

  /**
   * The mapper lives in the companion as an extension, so both queries share it through their
   * common MyListingItemFields fragment.
   */
  companion object {
    /**
     * Map data from graphQL model [MyListingItemFields] to domain model [EventSummary]
     */
    fun MyListingItemFields.toListing(): EventSummary =
      EventSummary(
        id = id,
        hash = hash,
        title = event.name,
        eventType = eventType.title,
        venueName = event.location?.name,
        eventDateInfo = Event.EventDateInfo(
          event.eventDateInfo.startDate,
          event.eventDateInfo.endDate,
          event.eventDateInfo.isStartTimeUnknown
        ),
        availability = when (status) {
          // LIVE and AVAILABLE both show as Available, so the domain model cannot tell them apart.
          ListingStatusType.AVAILABLE -> EventSummary.Availability.Available
          ListingStatusType.LIVE -> EventSummary.Availability.Available
          ListingStatusType.HIDDEN -> EventSummary.Availability.Hidden
          ListingStatusType.RESERVED -> EventSummary.Availability.Reserved
          ListingStatusType.SOLD -> EventSummary.Availability.Sold
          ListingStatusType.DELETED -> EventSummary.Availability.Deleted
          // CANCELLED and UNKNOWN__, Apollo's value for a status the client does not recognise,
          // are both shown as Deleted.
          ListingStatusType.CANCELLED, ListingStatusType.UNKNOWN__ -> EventSummary.Availability.Deleted
        },
        numberOfTicketsInListing = numberOfTicketsInListing,
        numberOfTicketsStillForSale = numberOfTicketsStillForSale
      )
  }
}
