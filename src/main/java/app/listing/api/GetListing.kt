package app.listing.api

import app.event.mapper.toCart
import app.event.mapper.toClosedLoopInformation
import app.event.mapper.toEventWarning
import app.event.mapper.toMoney
import app.event.mapper.toPageInfo
import app.event.mapper.toSeating
import app.event.mapper.toTicketStatus
import app.event.mapper.toVenue
import app.eventtickets.InboxPage
import app.graphql.TicketIssuanceMethod
import app.ticket.listing2.ListingDetails
import app.user.currency.PreferredCurrencyManager
import apollo.GetListingQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.ListingStatus
import com.dallaza.android.core.model.SaleListing
import com.dallaza.android.core.model.Ticket
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.OrganizerResale
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import paging.PageInfo2

class GetListing(
  private val dallaZaApi: DallaZaApi,
  private val preferredCurrencyManager: PreferredCurrencyManager,
) {
  /**
   * Any exception from the currency lookup, the query or the mapping below becomes a failure
   * Result, so callers never need a try block.
   */
  suspend fun execute(id: ID, hash: String?, fillCheckoutInformation: Boolean): Result<ListingDetails> {
    return try {
      // A missing preferred currency becomes Optional.Absent, so the variable is left out of the
      // query instead of being sent as null.
      val preferredCurrency = Optional.presentIfNotNull(preferredCurrencyManager.getPreferredCurrency())
      val response = dallaZaApi.queryOrThrow(
        query = GetListingQuery(id, hash, fillCheckoutInformation, preferredCurrency),
      )
      Result.success(mapListing(response.dataAssertNoErrors))
    } catch (e: Exception) {
      Result.failure(e)
    }
  }

  @Suppress("ComplexMethod")
  private fun mapListing(data: GetListingQuery.Data): ListingDetails {
    // A missing listing throws, and execute turns that into a failure Result.
    val listing = data.listing ?: throw DallaZaApi.DallaZaDataNotPresentError()
    val eventType = listing.eventType
    val event = listing.event
    val venue = event.location?.location?.toVenue()
    val warning = event.warning?.eventWarning?.toEventWarning()
    val closedLoopInformation = event.sealedTicketingInformation?.sealedEventInformation?.toClosedLoopInformation()
    // True only when the event lists LATE_RELEASE among its issuance methods.
    val isListingDelayedReleaseEvent =
      event.availableTicketIssuanceMethods.contains(TicketIssuanceMethod.LATE_RELEASE)
    // A missing tickets connection gives an empty list, not a failure.
    val tickets = data.listing?.tickets?.edges?.map { ticketEdge ->
      with(ticketEdge.node) {
        Ticket(
          id = id,
          seating = seating?.seating?.toSeating(),
          status = status.toTicketStatus(),
        )
      }
    } ?: emptyList()
    // Without page info the tickets are treated as the only page, so no further page is requested.
    val pageInfo = data.listing?.tickets?.pageInfoWrapper?.pageInfo?.toPageInfo()
      ?: PageInfo2(hasNextPage = false, endCursor = null)
    // numberOfBundledTickets is always -1 here, whatever eventType.bundledTickets holds.
    val ticketsPage = InboxPage(
      data = tickets,
      pageInfo = pageInfo,
      numberOfBundledTickets = -1,
    )

    // Null when the listing has no date range.
    val dateRange = listing.dateRange?.run {
      DateRange(
        startDate = startDate,
        endDate = endDate,
      )
    }

    val pricing = listing.price.run {
      SaleListing.Pricing(
        buyerPrice = sellerPrice.money.toMoney(),
        sellerPrice = totalPrice.money.toMoney(),
        originalPrice = originalPrice.money.toMoney(),
      )
    }

    val pricingInPreferredCurrency = listing.priceInPreferredCurrency.run {
      SaleListing.Pricing(
        buyerPrice = sellerPrice.money.toMoney(),
        sellerPrice = totalPrice.money.toMoney(),
        originalPrice = originalPrice.money.toMoney(),
      )
    }

    // Exhaustive over the enum; UNKNOWN__ catches server values the generated schema does not
    // know.
    val status = when (listing.status) {
      com.dallaza.android.core.model.ListingStatus.AVAILABLE -> ListingStatus.AVAILABLE
      com.dallaza.android.core.model.ListingStatus.RESERVED -> ListingStatus.RESERVED
      com.dallaza.android.core.model.ListingStatus.SOLD -> ListingStatus.SOLD
      com.dallaza.android.core.model.ListingStatus.HIDDEN -> ListingStatus.HIDDEN
      com.dallaza.android.core.model.ListingStatus.DELETED -> ListingStatus.DELETED
      com.dallaza.android.core.model.ListingStatus.UNKNOWN__ -> ListingStatus.UNKNOWN
    }
    // Throws when the event has no tags.
    event.tags.edges.first()
    val saleListing = SaleListing(
      id = listing.id,
      eventId = event.id,
      eventTypeId = eventType.id,
      title = eventType.title,
      eventName = event.name,
      startDate = eventType.startDate,
      endDate = eventType.endDate,
      imageUrl = eventType.slug,
      amountOfBundledTickets = eventType.bundledTickets?.bundledTickets?.amount,
      pricing = pricing,
      pricingInPreferredCurrency = pricingInPreferredCurrency,
      numberOfTicketsStillForSale = listing.numberOfTicketsStillForSale,
      description = listing.description,
      isSecureSwapAvailable = listing.isSecureSwapAvailable,
      ticketsHaveAttachments = listing.ticketsHaveAttachments,
      hash = listing.hash.orEmpty(),
      status = status,
      listingUri = listing.uri.uri.trackingUrl,
      seller = listing.seller?.listingSeller?.run {
        // A missing city becomes an empty string, while a missing seller leaves seller null.
        SaleListing.Seller(
          imageUrl = avatarUrl,
          name = name,
          numberOfFacebookFriends = facebookAccount?.friendsCount,
          city = city.orEmpty(),
          isPhoneVerified = isPhoneVerified,
          isBigSeller = isBigSeller,
          numberOfSuccessfullySoldListings = successfullySoldCount,
          accountAge = accountAge,
          isViewer = isViewer,
        )
      },
      requestedDateRange = dateRange,
      hasTicketTransfer = listing.hasTicketTransfer,
      organizerResale = listing.organizerResale?.organizerResale?.run {
        OrganizerResale(
          name = name,
          description = description,
          avatarUrl = avatarUrl,
          imageUrl = imageUrl,
          termsAndConditionsUrl = termsAndConditionsUrl,
        )
      },
      buyerWarning = eventType.buyerWarning?.let { warning -> SaleListing.ListingNote(warning.message) },
      isDelayedRelease = isListingDelayedReleaseEvent,
    )

    // Event id and name are read back from saleListing, so both objects always match.
    return ListingDetails(
      eventId = saleListing.eventId,
      eventName = saleListing.eventName,
      warning = warning,
      closedLoopInformation = closedLoopInformation,
      venue = venue,
      sale = saleListing,
      tickets = ticketsPage,
      checkout = data.viewer?.checkout?.checkout?.toCart(),
    )
  }
}
