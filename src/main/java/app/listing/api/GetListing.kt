/*
 * Fetches one listing by id and optional hash through a GraphQL query priced in the user's
 * preferred currency, and turns the response into a ListingDetails. execute builds and sends the
 * query, then wraps the mapped result in a Result. mapListing does all the conversion: it combines
 * event, venue, warning, a ticket page, pricing in two currencies, status, seller, resale and cart
 * into one object. Coroutine cancellation propagates to the caller, while any other exception,
 * including a response without a listing, becomes a failure Result.
 */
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
import kotlin.coroutines.cancellation.CancellationException
import paging.PageInfo as PageInfo2

class GetListing(
  private val dallaZaApi: DallaZaApi,
  private val preferredCurrencyManager: PreferredCurrencyManager,
) {
  /**
   * A null hash is sent as an empty string, and a null preferred currency is sent as an absent
   * Optional rather than a null value.
   */
  suspend fun execute(id: ID, hash: String?, fillCheckoutInformation: Boolean): Result<ListingDetails> {
    return try {
      val preferredCurrency = Optional.presentIfNotNull(preferredCurrencyManager.getPreferredCurrency())
      val response = dallaZaApi.queryOrThrow(
        query = GetListingQuery(id, hash.orEmpty(), fillCheckoutInformation, preferredCurrency),
      )
      // The cast throws if data is null or of another type, and the generic catch below turns that
      // into a failure.
      Result.success(mapListing(response.data as GetListingQuery.Data))
    } catch (e: CancellationException) {
      // CancellationException is rethrown before the generic catch, so cancelling the calling
      // coroutine still stops it instead of being reported as a failed lookup.
      throw e
    } catch (e: Exception) {
      Result.failure(e)
    }
  }

  @Suppress("ComplexMethod")
  private fun mapListing(data: GetListingQuery.Data): ListingDetails {
    // A response without a listing throws DallaZaDataNotPresentError, which execute returns as a
    // failure Result.
    val listing = data.listing ?: throw DallaZaApi.DallaZaDataNotPresentError()
    val eventType = listing.eventType
    val event = listing.event
    val venue = event.location?.location?.toVenue()
    val warning = event.warning?.eventWarning?.toEventWarning()
    val closedLoopInformation = event.sealedTicketingInformation?.sealedEventInformation?.toClosedLoopInformation()
    val isListingDelayedReleaseEvent =
      event.availableTicketIssuanceMethods.contains(TicketIssuanceMethod.LATE_RELEASE)
    // Each ticket edge node becomes a Ticket with mapped seating and status, and missing tickets
    // or edges give an empty list rather than null.
    val tickets = data.listing?.tickets?.edges?.map { ticketEdge ->
      with(ticketEdge.node) {
        Ticket(
          id = id,
          seating = seating?.seating?.toSeating(),
          status = status.toTicketStatus(),
        )
      }
    } ?: emptyList()
    // Without page info the page counts as the last one: hasNextPage false and no end cursor.
    val pageInfo = data.listing?.tickets?.pageInfo?.pageInfo?.toPageInfo()
      ?: PageInfo2(hasNextPage = false, endCursor = null)
    // totalCount is fixed at -1 here and is not read from the response.
    val ticketsPage = InboxPage(
      items = tickets,
      pageInfo = pageInfo,
      totalCount = -1,
    )

    val dateRange = listing.dateRange?.run {
      DateRange(
        startDate = startDate,
        endDate = endDate,
      )
    }

    val pricing = listing.price.run {
      SaleListing.Pricing(
        sellerPrice = sellerPrice.money.toMoney(),
        totalPriceWithTransactionFee = totalPrice.money.toMoney(),
        originalPrice = originalPrice.money.toMoney(),
      )
    }

    // These are the same three amounts as above, but in the viewer's preferred currency; they
    // become buyerPricing, while pricing above becomes sellerPricing.
    val pricingInPreferredCurrency = listing.priceInPreferredCurrency.run {
      SaleListing.Pricing(
        sellerPrice = sellerPrice.money.toMoney(),
        totalPriceWithTransactionFee = totalPrice.money.toMoney(),
        originalPrice = originalPrice.money.toMoney(),
      )
    }

    val status = when (listing.status) {
      app.graphql.ListingStatus2.AVAILABLE -> ListingStatus.AVAILABLE
      app.graphql.ListingStatus2.RESERVED -> ListingStatus.RESERVED
      app.graphql.ListingStatus2.SOLD -> ListingStatus.SOLD
      app.graphql.ListingStatus2.HIDDEN -> ListingStatus.HIDDEN
      app.graphql.ListingStatus2.DELETED -> ListingStatus.DELETED
      // LIVE, CANCELLED and UNKNOWN__, Apollo's value for statuses the client schema does not
      // know, all collapse to UNKNOWN, which keeps the when exhaustive.
      app.graphql.ListingStatus2.UNKNOWN__, app.graphql.ListingStatus2.LIVE, app.graphql.ListingStatus2.CANCELLED -> ListingStatus.UNKNOWN
    }
    // Values the query does not supply (seller id, timestamps, QR code) are null, and isDirect and
    // isFeatured are false. isReserved follows the mapped status, so RESERVED gives true, and
    // currency is the code of the total price.
    val saleListing = SaleListing(
      id = listing.id,
      eventId = event.id,
      sellerId = null,
      title = eventType.title,
      description = listing.description,
      createdAt = null,
      updatedAt = null,
      hash = listing.hash.orEmpty(),
      quantity = eventType.bundledTickets?.bundledTickets?.amount,
      sellerPricing = pricing,
      buyerPricing = pricingInPreferredCurrency,
      ticketCount = listing.numberOfTicketsStillForSale,
      currency = listing.price.totalPrice.money.currency.code,
      isReserved = status == ListingStatus.RESERVED,
      isTransferable = listing.hasTicketTransfer,
      qrCode = null,
      status = status,
      sharingUrl = listing.uri.uri.trackingUrl,
      seller = listing.seller?.listingSeller?.run {
        // A seller is built only when the listingSeller fragment is present; a missing city
        // becomes an empty string, and friendsCount is null without a Facebook account.
        SaleListing.Seller(
          avatarUrl = avatarUrl,
          firstname = name,
          friendsCount = facebookAccount?.friendsCount,
          city = city.orEmpty(),
          phoneVerified = isPhoneVerified,
          bigSeller = isBigSeller,
          soldCount = successfullySoldCount,
          accountAge = accountAge,
          isViewer = isViewer,
        )
      },
      eventDateRange = dateRange,
      isDirect = false,
      resale = listing.organizerResale?.organizerResale?.run {
        // resale stays null unless the organizerResale fragment is present.
        OrganizerResale(
          name = name,
          description = description,
          avatarUrl = avatarUrl,
          imageUrl = imageUrl,
          termsAndConditionsUrl = termsAndConditionsUrl,
        )
      },
      note = eventType.buyerWarning?.let { warning -> SaleListing.ListingNote(warning.message) },
      isFeatured = false,
    )

    // cart is null unless both the viewer and its checkout are present in the response.
    return ListingDetails(
      eventId = event.id,
      eventTypeId = eventType.id,
      eventName = event.name,
      warning = warning,
      closedLoopInformation = closedLoopInformation,
      venue = venue,
      listing = saleListing,
      tickets = ticketsPage,
      cart = data.viewer?.checkout?.checkout?.toCart(),
    )
  }
}
