/*
 * Describes, as Apollo compiled selection trees, the shape of a query that fetches one listing
 * and, only when asked, the viewer's checkout. Lists are built from the leaves up: each small list
 * is declared first and then nested under a parent field, ending in rootSelections, which is the
 * entry point. Many nested objects select __typename plus a fragment spread whose fields come from
 * the shared lists in app.graphql.selections. The query reads the variables preferredCurrency,
 * listingHash, listingId and getCheckout. Object properties initialize top to bottom, so a list
 * must stay below every list it references, or it would read that list before it is set.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.CheckoutType
import app.graphql.DateRangeType
import app.graphql.DateTimeScalarType
import app.graphql.EventType2
import app.graphql.EventTypeBuyerWarningType
import app.graphql.EventTypeBundledTicketsType
import app.graphql.EventTypeType
import app.graphql.EventWarningType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.ListingPriceType
import app.graphql.ListingSellerType
import app.graphql.ListingStatus2
import app.graphql.ListingType
import app.graphql.LocationType
import app.graphql.MoneyType
import app.graphql.OrganizerResaleType
import app.graphql.PageInfoType
import app.graphql.QueryFields
import app.graphql.SealedEventInformationType
import app.graphql.StringScalarType
import app.graphql.TagConnectionType
import app.graphql.TagEdgeType
import app.graphql.TagType
import app.graphql.TicketConnectionType
import app.graphql.TicketEdgeType
import app.graphql.TicketIssuanceMethod
import app.graphql.TicketSeatingType
import app.graphql.TicketStatus2
import app.graphql.TicketType
import app.graphql.UriType
import app.graphql.ViewerType
import app.graphql.selections.AmountSelections
import app.graphql.selections.CallToActionSelections2
import app.graphql.selections.Envelope as CheckoutSelections
import app.graphql.selections.CitySelections
import app.graphql.selections.LinkSelections
import app.graphql.selections.MoneySelections
import app.graphql.selections.OrganizerProfileSelections
import app.graphql.selections.PageInfoSelections
import app.graphql.selections.SeatFieldSelections
import app.graphql.selections.SellerSelections
import app.graphql.selections.TagSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable

/**
 * Holds only immutable lists, so every query user shares the same instances.
 */
object ListingSelections2 {
  /**
   * Pairs the non-null __typename with a fragment on Uri whose only possible type is Uri, so the
   * LinkSelections fields apply whenever the uri object is returned.
   */
  val uriSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Uri",
      possibleTypes = listOf("Uri"),
    ).selections(
      selections = LinkSelections.linkFields,
    ).build(),
  )
  /**
   * Same content as the next two lists; each is attached to a single price field in
   * priceSelections, so editing one leaves the other two unchanged.
   */
  val originalPriceMoneySelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money"),
    ).selections(
      selections = MoneySelections.moneyFields,
    ).build(),
  )
  val sellerPriceMoneySelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money"),
    ).selections(
      selections = MoneySelections.moneyFields,
    ).build(),
  )
  val totalPriceMoneySelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money"),
    ).selections(
      selections = MoneySelections.moneyFields,
    ).build(),
  )
  /**
   * Requests the three non-null Money fields with no currency argument; priceInPreferredCurrency
   * asks for the same fields with one.
   */
  val priceSelections = listOf(
    CompiledField.Builder(
      name = "originalPrice",
      type = MoneyType.type.notNull(),
    ).selections(
      selections = originalPriceMoneySelections,
    ).build(),
    CompiledField.Builder(
      name = "sellerPrice",
      type = MoneyType.type.notNull(),
    ).selections(
      selections = sellerPriceMoneySelections,
    ).build(),
    CompiledField.Builder(
      name = "totalPrice",
      type = MoneyType.type.notNull(),
    ).selections(
      selections = totalPriceMoneySelections,
    ).build(),
  )
  /**
   * Same Money shape as above, but used under the converted originalPrice field in
   * convertedPriceSelections.
   */
  val convertedOriginalPriceSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money"),
    ).selections(
      selections = MoneySelections.moneyFields,
    ).build(),
  )
  val convertedSellerPriceSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money"),
    ).selections(
      selections = MoneySelections.moneyFields,
    ).build(),
  )
  val convertedTotalPriceSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf("Money"),
    ).selections(
      selections = MoneySelections.moneyFields,
    ).build(),
  )
  /**
   * Each field gets its own argument definition (toCurrencyAlt, toCurrencyTarget, toCurrencyLast),
   * but all three read the same preferredCurrency variable. With preferredCurrency set to "EUR",
   * originalPrice, sellerPrice and totalPrice are all requested with "EUR". listingSelections
   * attaches this list to the aliased copy of price.
   */
  val convertedPriceSelections = listOf(
    CompiledField.Builder(
      name = "originalPrice",
      type = MoneyType.type.notNull(),
    ).arguments(
      arguments = listOf(CompiledArgument.Builder(ListingPriceType.toCurrencyAlt).value(CompiledVariable("preferredCurrency")).build()),
    ).selections(
      selections = convertedOriginalPriceSelections,
    ).build(),
    CompiledField.Builder(
      name = "sellerPrice",
      type = MoneyType.type.notNull(),
    ).arguments(
      arguments = listOf(CompiledArgument.Builder(ListingPriceType.toCurrencyTarget).value(CompiledVariable("preferredCurrency")).build()),
    ).selections(
      selections = convertedSellerPriceSelections,
    ).build(),
    CompiledField.Builder(
      name = "totalPrice",
      type = MoneyType.type.notNull(),
    ).arguments(
      arguments = listOf(CompiledArgument.Builder(ListingPriceType.toCurrencyLast).value(CompiledVariable("preferredCurrency")).build()),
    ).selections(
      selections = convertedTotalPriceSelections,
    ).build(),
  )
  /**
   * The seller object is nullable in listingSelections, so this fragment applies only when a
   * seller is present.
   */
  val listingSellerSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListingSeller",
      possibleTypes = listOf("ListingSeller"),
    ).selections(
      selections = SellerSelections.sellerFields,
    ).build(),
  )
  /**
   * startDate is required but endDate is nullable, so an open-ended range parses with endDate null
   * and does not fail.
   */
  val dateRangeSelections = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = DateTimeScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTimeScalarType.type,
    ).build(),
  )
  /**
   * Wraps the shared page info fields behind __typename so the tickets connection can tell whether
   * more tickets follow the first page.
   */
  val pageInfoSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf("PageInfo"),
    ).selections(
      selections = PageInfoSelections.pageInfoFieldSelections,
    ).build(),
  )

  /**
   * Seat scalars are read only through this TicketSeating fragment; seatingNodeSelections makes
   * the seating field itself nullable.
   */
  val seatingSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TicketSeating",
      possibleTypes = listOf("TicketSeating"),
    ).selections(
      selections = SeatFieldSelections.seatScalarFields,
    ).build(),
  )

  /**
   * One ticket: a required id and status, plus nullable seating, so a ticket without a seat yields
   * seating null rather than an error.
   */
  val seatingNodeSelections = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "seating",
      type = TicketSeatingType.type,
    ).selections(
      selections = seatingSelections,
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = TicketStatus2.type.notNull(),
    ).build(),
  )

  /**
   * Each edge must carry a node; a null node would fail the non-null check.
   */
  val seatingEdgeSelections = listOf(
    CompiledField.Builder(
      name = "node",
      type = TicketType.type.notNull(),
    ).selections(
      selections = seatingNodeSelections,
    ).build(),
  )

  /**
   * The edges list itself may be null, but no entry in it may be null. listingSelections passes
   * first = 20 to this connection, so at most 20 edges come back per response, and pageInfo
   * reports whether more exist.
   */
  val ticketsConnectionSelections = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfoType.type.notNull(),
    ).selections(
      selections = pageInfoSelections,
    ).build(),
    CompiledField.Builder(
      name = "edges",
      type = TicketEdgeType.type.notNull().list(),
    ).selections(
      selections = seatingEdgeSelections,
    ).build(),
  )

  /**
   * Only the tag name is read from each tag.
   */
  val tagNameSelections = listOf(
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull(),
    ).build(),
  )

  /**
   * Edge-to-node step of the tag chain; the node must be non-null.
   */
  val tagNodeSelections = listOf(
    CompiledField.Builder(
      name = "node",
      type = TagType.type.notNull(),
    ).selections(
      selections = tagNameSelections,
    ).build(),
  )

  /**
   * Read with first = 1 in eventSelections, so the edges list holds at most one tag.
   */
  val tagsEdgeSelections = listOf(
    CompiledField.Builder(
      name = "edges",
      type = TagEdgeType.type.notNull().list(),
    ).selections(
      selections = tagNodeSelections,
    ).build(),
  )

  /**
   * City fields come from CitySelections through a fragment on Location; location is nullable in
   * eventSelections.
   */
  val locationSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Location",
      possibleTypes = listOf("Location"),
    ).selections(
      selections = CitySelections.cityFields,
    ).build(),
  )

  /**
   * Reads the warning's fields through CallToActionSelections2.linkSelections; the warning itself
   * is nullable, so events without one give null.
   */
  val warningSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EventWarning",
      possibleTypes = listOf("EventWarning"),
    ).selections(
      selections = CallToActionSelections2.linkSelections,
    ).build(),
  )

  /**
   * Selects the sealed ticketing data through TagSelections.tagProviderSelections; only present
   * when the event has such information.
   */
  val sealedTicketingInformationSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SealedEventInformation",
      possibleTypes = listOf("SealedEventInformation"),
    ).selections(
      selections = TagSelections.tagProviderSelections,
    ).build(),
  )

  /**
   * Core event data for the listing. tags is limited to one entry by the literal argument 1, not
   * by a variable. availableTicketIssuanceMethods is a non-null list of non-null enum values, so
   * an empty list is valid but a null list or null entry fails parsing.
   */
  val eventSelections = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = TagConnectionType.type.notNull(),
    ).arguments(
      arguments = listOf(CompiledArgument.Builder(EventType2.firstVariable6).value(1).build()),
    ).selections(
      selections = tagsEdgeSelections,
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = LocationType.type,
    ).selections(
      selections = locationSelections,
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = StringScalarType.type,
    ).build(),
    CompiledField.Builder(
      name = "warning",
      type = EventWarningType.type,
    ).selections(
      selections = warningSelections,
    ).build(),
    CompiledField.Builder(
      name = "sealedTicketingInformation",
      type = SealedEventInformationType.type,
    ).selections(
      selections = sealedTicketingInformationSelections,
    ).build(),
    CompiledField.Builder(
      name = "availableTicketIssuanceMethods",
      type = TicketIssuanceMethod.type.notNull().list().notNull(),
    ).build(),
  )

  /**
   * Bundled ticket amounts come from AmountSelections.amountSelections through a fragment on
   * EventTypeBundledTickets.
   */
  val bundledTicketsSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EventTypeBundledTickets",
      possibleTypes = listOf("EventTypeBundledTickets"),
    ).selections(
      selections = AmountSelections.amountSelections,
    ).build(),
  )

  /**
   * Only the message is read; it is required whenever buyerWarning itself is returned.
   */
  val buyerWarningSelections = listOf(
    CompiledField.Builder(
      name = "message",
      type = StringScalarType.type.notNull(),
    ).build(),
  )

  /**
   * Fields of the listing's eventType. availableTicketsCount and startDate are non-null, while
   * endDate, bundledTickets and buyerWarning may be null, so callers must handle their absence.
   */
  val ticketTypeSelections = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "availableTicketsCount",
      type = IntScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = DateTimeScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTimeScalarType.type,
    ).build(),
    CompiledField.Builder(
      name = "bundledTickets",
      type = EventTypeBundledTicketsType.type,
    ).selections(
      selections = bundledTicketsSelections,
    ).build(),
    CompiledField.Builder(
      name = "buyerWarning",
      type = EventTypeBuyerWarningType.type,
    ).selections(
      selections = buyerWarningSelections,
    ).build(),
  )

  /**
   * Same fields as dateRangeSelections. Both lists are attached to the listing's dateRange field
   * with no alias, so under GraphQL field merging they share the one dateRange response key and
   * yield just startDate and endDate.
   */
  val resaleDateRangeSelections = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = DateTimeScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTimeScalarType.type,
    ).build(),
  )

  /**
   * Organizer profile fields for resale come from OrganizerProfileSelections.selections;
   * organizerResale is nullable on the listing.
   */
  val organizerResaleSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OrganizerResale",
      possibleTypes = listOf("OrganizerResale"),
    ).selections(
      selections = OrganizerProfileSelections.selections,
    ).build(),
  )

  /**
   * Every field requested on the listing. price appears twice: once under its own name with
   * priceSelections, and once aliased as priceInPreferredCurrency with convertedPriceSelections,
   * so the response holds two price objects. tickets is limited to 20 by a literal argument.
   * dateRange appears twice with identical subfields and merges into one key, so changing the
   * subfields of only one copy would make the two requests differ under the same key.
   */
  val listingSelections = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "hash",
      type = StringScalarType.type,
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ListingStatus2.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = StringScalarType.type,
    ).build(),
    CompiledField.Builder(
      name = "isSecureSwapAvailable",
      type = BooleanScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "ticketsHaveAttachments",
      type = BooleanScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "numberOfTicketsStillForSale",
      type = IntScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "uri",
      type = UriType.type.notNull(),
    ).selections(
      selections = uriSelections,
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = ListingPriceType.type.notNull(),
    ).selections(
      selections = priceSelections,
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = ListingPriceType.type.notNull(),
    ).alias(
      alias = "priceInPreferredCurrency",
    ).selections(
      selections = convertedPriceSelections,
    ).build(),
    CompiledField.Builder(
      name = "seller",
      type = ListingSellerType.type,
    ).selections(
      selections = listingSellerSelections,
    ).build(),
    CompiledField.Builder(
      name = "dateRange",
      type = DateRangeType.type,
    ).selections(
      selections = dateRangeSelections,
    ).build(),
    CompiledField.Builder(
      name = "tickets",
      type = TicketConnectionType.ticketConnectionType.notNull(),
    ).arguments(
      arguments = listOf(CompiledArgument.Builder(ListingType.firstArgumentSecond).value(20).build()),
    ).selections(
      selections = ticketsConnectionSelections,
    ).build(),
    CompiledField.Builder(
      name = "event",
      type = EventType2.type.notNull(),
    ).selections(
      selections = eventSelections,
    ).build(),
    CompiledField.Builder(
      name = "eventType",
      type = EventTypeType.type.notNull(),
    ).selections(
      selections = ticketTypeSelections,
    ).build(),
    CompiledField.Builder(
      name = "dateRange",
      type = DateRangeType.type,
    ).selections(
      selections = resaleDateRangeSelections,
    ).build(),
    CompiledField.Builder(
      name = "hasTicketTransfer",
      type = BooleanScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "organizerResale",
      type = OrganizerResaleType.type,
    ).selections(
      selections = organizerResaleSelections,
    ).build(),
  )
  /**
   * Payment fields of the checkout come from the list imported under the name CheckoutSelections,
   * through a fragment on Checkout.
   */
  val checkoutSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Checkout",
      possibleTypes = listOf("Checkout"),
    ).selections(
      selections = CheckoutSelections.checkoutPaymentSelections,
    ).build(),
  )
  /**
   * The viewer is read only for its nullable checkout.
   */
  val viewerSelections = listOf(
    CompiledField.Builder(
      name = "checkout",
      type = CheckoutType.type,
    ).selections(
      selections = checkoutSelections,
    ).build(),
  )
  /**
   * listing takes both hash and id arguments, bound to the listingHash and listingId variables,
   * and is nullable, so an unknown listing yields null rather than an error. viewer has a
   * condition on getCheckout with inverted false, which acts as an include: when getCheckout is
   * true the viewer and its checkout are fetched, and when it is false the viewer key is absent
   * from the response.
   */
  val rootSelections = listOf(
    CompiledField.Builder(
      name = "listing",
      type = ListingType.type,
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          QueryFields.hashArg,
        ).value(
          CompiledVariable("listingHash"),
        ).build(),
        CompiledArgument.Builder(
          QueryFields.idValueArg,
        ).value(
          CompiledVariable("listingId"),
        ).build(),
      ),
    ).selections(
      selections = listingSelections,
    ).build(),
    CompiledField.Builder(
      name = "viewer",
      type = ViewerType.type,
    ).condition(
      condition = listOf(
        CompiledCondition(
          name = "getCheckout",
          inverted = false,
        ),
      ),
    ).selections(
      selections = viewerSelections,
    ).build(),
  )
}
