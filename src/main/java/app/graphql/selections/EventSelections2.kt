/*
 * Builds the fixed field tree that a GraphQL operation reads for a draft, as Apollo compiled
 * selections: draftSelections at the bottom is the root, and every other list is a subtree it
 * reaches through nested selections() calls. Each CompiledField pairs a response field name with
 * its schema type, and notNull() and list() wrap that type from the inside out. Each
 * CompiledFragment adds its fields only when the object's __typename is one of its listed possible
 * types. The object holds no mutable state: its lists are built once, when the object is first
 * accessed, and are then shared.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.CityType
import app.graphql.CountryType
import app.graphql.DateRangeType
import app.graphql.DateTimeScalarType
import app.graphql.DraftFileConnectionType
import app.graphql.DraftFileEdgeType
import app.graphql.DraftFileType
import app.graphql.DraftStateType
import app.graphql.DraftType
import app.graphql.EventCategory
import app.graphql.EventMonthConnectionType
import app.graphql.EventMonthEdgeType
import app.graphql.EventMonthType
import app.graphql.EventSource
import app.graphql.EventTicketingStructureUnionType
import app.graphql.EventType2
import app.graphql.EventTypeBundledTicketsType
import app.graphql.EventTypeConnectionType
import app.graphql.EventTypeEdgeType
import app.graphql.EventTypeType
import app.graphql.EventTypeUploadWarningType
import app.graphql.EventUploadWarningType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.ListingType
import app.graphql.LocationType
import app.graphql.MoneyType
import app.graphql.MonthlyStructureFields
import app.graphql.OrganizerResaleType
import app.graphql.OriginalTicketPriceSource
import app.graphql.SealedEventInformationType
import app.graphql.SellingPriceSuggestionType
import app.graphql.SeatingOptionsType
import app.graphql.StringScalarType
import app.graphql.TicketIssuanceMethod
import app.graphql.TicketProviderType
import app.graphql.TicketTransferInformationType

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Property initializers in an object run from top to bottom, so each list is declared after the
 * lists it passes to selections(). Moving a parent list above one of its children would make the
 * parent read that child before it is set.
 */
object EventSelections2 {
  /**
   * Subtree of the draft's sellingPrice field. Every Money wrapper in this object has the same
   * shape: __typename plus a fragment on Money that pulls in MoneySelections.moneyFields. Each
   * wrapper is a separate list, so editing one leaves the others unchanged.
   */
  val sellingPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder("Money", listOf("Money"))
      .selections(MoneySelections.moneyFields)
      .build()
  )

  /**
   * Subtree of the draft's originalTicketPrice field. It has the same Money shape as
   * sellingPriceSelections but is kept as its own list.
   */
  val originalTicketPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder("Money", listOf("Money"))
      .selections(MoneySelections.moneyFields)
      .build()
  )

  /**
   * Leaf list for ticketProvider. It asks only for the non-null tag string.
   */
  val tagSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tag",
      type = StringScalarType.type.notNull()
    )
    .build()
  )

  /**
   * Used under the event's nullable sealedTicketingInformation. When that field is present,
   * ticketProvider is non-null and carries its tag.
   */
  val ticketProviderSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ticketProvider",
      type = TicketProviderType.type.notNull()
    )
    .selections(tagSelections)
    .build()
  )

  /**
   * Used for the city inside a location, so a location's city comes back with only its name.
   */
  val nameSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull()
    )
    .build()
  )

  /**
   * Subtree of the event's nullable location. When present, it yields the location's name, the
   * supportsAttachments flag, and a non-null city that is narrowed to its name through
   * nameSelections.
   */
  val locationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "supportsAttachments",
      type = BooleanScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "city",
      type = CityType.type.notNull()
    )
    .selections(nameSelections)
    .build()
  )

  /**
   * Subtree of the event's non-null country. It holds the same single name field as nameSelections
   * but is a separate list.
   */
  val countrySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull()
    )
    .build()
  )

  /**
   * Money wrapper for maximumAllowedPrice on each event type reached through the event's types
   * connection.
   */
  val maximumAllowedPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder("Money", listOf("Money"))
      .selections(MoneySelections.moneyFields)
      .build()
  )

  /**
   * Fields read for each event type node under the event's types connection. The id is non-null,
   * and maximumAllowedPrice is nullable Money. This is a different list from
   * maximumPriceSelections further down, which belongs to the price suggestion.
   */
  val maximumPriceSelections2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "maximumAllowedPrice",
      type = MoneyType.type
    )
    .selections(maximumAllowedPriceSelections)
    .build()
  )

  /**
   * The node of each types edge is a non-null EventTypeType, narrowed here to id and
   * maximumAllowedPrice.
   */
  val nodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = EventTypeType.type.notNull()
    )
    .selections(maximumPriceSelections2)
    .build()
  )

  /**
   * Type EventTypeEdge!.list()! means that both the edges list and each edge in it are non-null.
   * An empty connection therefore returns an empty list, not null.
   */
  val edgesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = EventTypeEdgeType.type.notNull().list().notNull()
    )
    .selections(nodeSelections)
    .build()
  )

  /**
   * Subtree of the event's nullable uploadWarning. The fragment on EventUploadWarning takes its
   * fields from NonNullPositionedMessageSelections, while the event type's warning further down
   * uses PositionedMessageSelections.
   */
  val uploadWarningSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder("EventUploadWarning", listOf("EventUploadWarning"))
      .selections(NonNullPositionedMessageSelections.selections)
      .build()
  )

  /**
   * Subtree of the event's nullable organizerResale. Both the name and termsAndConditionsUrl are
   * non-null once that object is present.
   */
  val termsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "termsAndConditionsUrl",
      type = StringScalarType.type.notNull()
    )
    .build()
  )

  /**
   * Leaf list that selects only the non-null id. It is used for each month node.
   */
  val idSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    )
    .build()
  )

  /**
   * Each month edge's node is a non-null EventMonthType, and only its id is read.
   */
  val ticketTypeNodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = EventMonthType.type.notNull()
    )
    .selections(idSelections)
    .build()
  )

  /**
   * Like edgesSelections, both the month edges list and each of its elements are non-null.
   */
  val monthEdgesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = EventMonthEdgeType.type.notNull().list().notNull()
    )
    .selections(ticketTypeNodeSelections)
    .build()
  )

  /**
   * The months field is called with its first argument set to 1, so at most one month edge is
   * requested. Changing the value changes which arguments the field is stored and matched under in
   * Apollo's normalized cache.
   */
  val monthsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "months",
      type = EventMonthConnectionType.type.notNull()
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(MonthlyStructureFields.firstVariable)
          .value(1)
          .build()
      )
    )
    .selections(monthEdgesSelections)
    .build()
  )

  /**
   * The ticketingStructure field is a union. Only the MonthlyStructure member adds fields here, so
   * any other member resolves to just its __typename.
   */
  val monthlyStructureSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder("MonthlyStructure", listOf("MonthlyStructure"))
      .selections(monthsSelections)
      .build()
  )

  /**
   * Subtree of the draft's nullable event field, typed EventType2. The __typename lets the Event
   * fragment below decide whether the fields from EventTimeSelections apply. The types connection
   * is requested with its first argument set to 99, and each edge yields an id and a maximum
   * allowed price. Counts, isVerified and hasOngoingEventType are non-null, while
   * maximumPercentage, category and imageUrl may be null. availableTicketIssuanceMethods is a
   * non-null list of non-null enum values.
   */
  val eventSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "sealedTicketingInformation",
      type = SealedEventInformationType.type
    )
    .selections(ticketProviderSelections)
    .build(),
    CompiledField.Builder(
      name = "location",
      type = LocationType.type
    )
    .selections(locationSelections)
    .build(),
    CompiledField.Builder(
      name = "country",
      type = CountryType.type.notNull()
    )
    .selections(countrySelections)
    .build(),
    CompiledFragment.Builder("Event", listOf("Event"))
      .selections(EventTimeSelections.eventTimeFieldSelections)
      .build(),
    CompiledField.Builder(
      name = "types",
      type = EventTypeConnectionType.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(EventType2.firstVariable8)
          .value(99)
          .build()
      )
    )
    .selections(edgesSelections)
    .build(),
    CompiledField.Builder(
      name = "uploadWarning",
      type = EventUploadWarningType.type
    )
    .selections(uploadWarningSelections)
    .build(),
    CompiledField.Builder(
      name = "maximumPercentage",
      type = IntScalarType.type
    )
    .build(),
    CompiledField.Builder(
      name = "category",
      type = EventCategory.type
    )
    .build(),
    CompiledField.Builder(
      name = "availableTicketsCount",
      type = IntScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "soldTicketsCount",
      type = IntScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isVerified",
      type = BooleanScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = StringScalarType.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasOngoingEventType",
      type = BooleanScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "availableTicketIssuanceMethods",
      type = TicketIssuanceMethod.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "organizerResale",
      type = OrganizerResaleType.type
    )
    .selections(termsSelections)
    .build(),
    CompiledField.Builder(
      name = "ticketingStructure",
      type = EventTicketingStructureUnionType.type.notNull()
    )
    .selections(monthlyStructureSelections)
    .build()
  )

  /**
   * Fields for the non-null seatingOptions of the draft's eventType. They come from
   * SeatSelections.seatFields through a fragment on SeatingOptions.
   */
  val seatingOptionsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder("SeatingOptions", listOf("SeatingOptions"))
      .selections(SeatSelections.seatFields)
      .build()
  )

  /**
   * Fields for the nullable bundledTickets. They come from AmountSelections.amountSelections
   * through a fragment on EventTypeBundledTickets.
   */
  val bundledTicketsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder("EventTypeBundledTickets", listOf("EventTypeBundledTickets"))
      .selections(AmountSelections.amountSelections)
      .build()
  )

  /**
   * Subtree of the eventType's nullable uploadWarning, built as a fragment on
   * EventTypeUploadWarning over PositionedMessageSelections.
   */
  val eventTypeUploadWarningSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder("EventTypeUploadWarning", listOf("EventTypeUploadWarning"))
      .selections(PositionedMessageSelections.selections)
      .build()
  )

  /**
   * Money wrapper for the eventType's own originalTicketPrice. It is separate from the draft-level
   * originalTicketPriceSelections, although the contents match.
   */
  val ticketOriginalPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder("Money", listOf("Money"))
      .selections(MoneySelections.moneyFields)
      .build()
  )

  /**
   * Subtree of the draft's nullable eventType. Once present, it has a non-null id, title,
   * startDate and seatingOptions, plus the counts and flags marked notNull. endDate,
   * bundledTickets, uploadWarning and originalTicketPrice may be null. evleZaCount is a non-null
   * integer.
   */
  val ticketSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = StringScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "startDate",
      type = DateTimeScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTimeScalarType.type
    )
    .build(),
    CompiledField.Builder(
      name = "seatingOptions",
      type = SeatingOptionsType.type.notNull()
    )
    .selections(seatingOptionsSelections)
    .build(),
    CompiledField.Builder(
      name = "bundledTickets",
      type = EventTypeBundledTicketsType.type
    )
    .selections(bundledTicketsSelections)
    .build(),
    CompiledField.Builder(
      name = "uploadWarning",
      type = EventTypeUploadWarningType.type
    )
    .selections(eventTypeUploadWarningSelections)
    .build(),
    CompiledField.Builder(
      name = "isRaffleEnabled",
      type = BooleanScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isOngoing",
      type = BooleanScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "availableTicketsCount",
      type = IntScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "soldTicketsCount",
      type = IntScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "originalTicketPrice",
      type = MoneyType.type
    )
    .selections(ticketOriginalPriceSelections)
    .build(),
    CompiledField.Builder(
      name = "evleZaCount",
      type = IntScalarType.type.notNull()
    )
    .build()
  )

  /**
   * Each draft file node adds its fields only when its typename matches DraftFile. Those fields
   * come from DraftTicketSelections.draftSelections, which is a different list from this object's
   * draftSelections.
   */
  val draftFileSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder("DraftFile", listOf("DraftFile"))
      .selections(DraftTicketSelections.draftSelections)
      .build()
  )

  /**
   * A file edge's node is a non-null DraftFileType, expanded by draftFileSelections.
   */
  val draftFileNodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = DraftFileType.type.notNull()
    )
    .selections(draftFileSelections)
    .build()
  )

  /**
   * Both the file edges list and each edge in it are non-null, so a draft with no files yields an
   * empty list.
   */
  val draftFileEdgesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = DraftFileEdgeType.type.notNull().list().notNull()
    )
    .selections(draftFileNodeSelections)
    .build()
  )

  /**
   * Subtree of the draft's non-null state. Fields from DraftStateUnitSelections apply through a
   * fragment on DraftState.
   */
  val draftStateSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder("DraftState", listOf("DraftState"))
      .selections(DraftStateUnitSelections.draftStateUnitFields)
      .build()
  )

  /**
   * Money wrapper for the suggestion's minimumSellingPrice.
   */
  val minimumPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder("Money", listOf("Money"))
      .selections(MoneySelections.moneyFields)
      .build()
  )

  /**
   * Money wrapper for the suggestion's maximumSellingPrice. It is not the maximumPriceSelections2
   * used under the event types.
   */
  val maximumPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder("Money", listOf("Money"))
      .selections(MoneySelections.moneyFields)
      .build()
  )

  /**
   * Money wrapper for the suggestion's cheapestTicketAvailable.
   */
  val cheapestPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder("Money", listOf("Money"))
      .selections(MoneySelections.moneyFields)
      .build()
  )

  /**
   * Money wrapper for the suggestion's optimalSellingPrice.
   */
  val optimalPriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder("Money", listOf("Money"))
      .selections(MoneySelections.moneyFields)
      .build()
  )

  /**
   * Money wrapper for the suggestion's faceValueTicketPrice.
   */
  val faceValuePriceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder("Money", listOf("Money"))
      .selections(MoneySelections.moneyFields)
      .build()
  )

  /**
   * Subtree of the draft's nullable sellingPriceSuggestion. Each of its five prices is nullable
   * Money with its own wrapper list, so any one price can be absent while the others are present.
   */
  val priceSuggestionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minimumSellingPrice",
      type = MoneyType.type
    )
    .selections(minimumPriceSelections)
    .build(),
    CompiledField.Builder(
      name = "maximumSellingPrice",
      type = MoneyType.type
    )
    .selections(maximumPriceSelections)
    .build(),
    CompiledField.Builder(
      name = "cheapestTicketAvailable",
      type = MoneyType.type
    )
    .selections(cheapestPriceSelections)
    .build(),
    CompiledField.Builder(
      name = "optimalSellingPrice",
      type = MoneyType.type
    )
    .selections(optimalPriceSelections)
    .build(),
    CompiledField.Builder(
      name = "faceValueTicketPrice",
      type = MoneyType.type
    )
    .selections(faceValuePriceSelections)
    .build()
  )

  /**
   * Subtree of the draft's nullable listing. The id is non-null once a listing exists, but hash
   * may still be null.
   */
  val listingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hash",
      type = StringScalarType.type
    )
    .build()
  )

  /**
   * Subtree of the draft's nullable dateRange. Like the eventType's dates, startDate is required
   * and endDate may be null.
   */
  val dateRangeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = DateTimeScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTimeScalarType.type
    )
    .build()
  )

  /**
   * Subtree of the draft's nullable ticketTransferInformation. When that object is present, its
   * email is non-null.
   */
  val transferSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = StringScalarType.type.notNull()
    )
    .build()
  )

  /**
   * Root selection set for a draft, built from every list above. files is requested with its first
   * argument set to 10, so at most ten file edges come back. state, files,
   * originalTicketPriceSource, isPotentialRisk and isPrivateListingAllowed are non-null. The other
   * object fields, such as event, eventType, listing and the prices, may be absent, and their
   * subtrees are then skipped. talriTroEmailAddress and forwardTicketsEmailAddress are nullable
   * strings.
   */
  val draftSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isPotentialRisk",
      type = BooleanScalarType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "sellingPrice",
      type = MoneyType.type
    )
    .selections(sellingPriceSelections)
    .build(),
    CompiledField.Builder(
      name = "originalTicketPrice",
      type = MoneyType.type
    )
    .selections(originalTicketPriceSelections)
    .build(),
    CompiledField.Builder(
      name = "originalTicketPriceSource",
      type = OriginalTicketPriceSource.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = StringScalarType.type
    )
    .build(),
    CompiledField.Builder(
      name = "isDescriptionRequired",
      type = BooleanScalarType.type
    )
    .build(),
    CompiledField.Builder(
      name = "isAttachmentRequired",
      type = BooleanScalarType.type
    )
    .build(),
    CompiledField.Builder(
      name = "knownBuyerEmail",
      type = StringScalarType.type
    )
    .build(),
    CompiledField.Builder(
      name = "event",
      type = EventType2.type
    )
    .selections(eventSelections)
    .build(),
    CompiledField.Builder(
      name = "eventType",
      type = EventTypeType.type
    )
    .selections(ticketSelections)
    .build(),
    CompiledField.Builder(
      name = "files",
      type = DraftFileConnectionType.type.notNull()
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(DraftType.firstVariable)
          .value(10)
          .build()
      )
    )
    .selections(draftFileEdgesSelections)
    .build(),
    CompiledField.Builder(
      name = "state",
      type = DraftStateType.type.notNull()
    )
    .selections(draftStateSelections)
    .build(),
    CompiledField.Builder(
      name = "sellingPriceSuggestion",
      type = SellingPriceSuggestionType.type
    )
    .selections(priceSuggestionSelections)
    .build(),
    CompiledField.Builder(
      name = "listing",
      type = ListingType.type
    )
    .selections(listingSelections)
    .build(),
    CompiledField.Builder(
      name = "dateRange",
      type = DateRangeType.type
    )
    .selections(dateRangeSelections)
    .build(),
    CompiledField.Builder(
      name = "ticketTransferInformation",
      type = TicketTransferInformationType.type
    )
    .selections(transferSelections)
    .build(),
    CompiledField.Builder(
      name = "forwardTicketsEmailAddress",
      type = StringScalarType.type
    )
    .build(),
    CompiledField.Builder(
      name = "talriTroEmailAddress",
      type = StringScalarType.type
    )
    .build(),
    CompiledField.Builder(
      name = "ticketIssuanceMethod",
      type = TicketIssuanceMethod.type
    )
    .build(),
    CompiledField.Builder(
      name = "eventSource",
      type = EventSource.type
    )
    .build(),
    CompiledField.Builder(
      name = "isPrivateListingAllowed",
      type = BooleanScalarType.type.notNull()
    )
    .build()
  )
}
