/*
 * Describes, as static Apollo compiled selections, the response of looking up a node by the
 * `eventId` variable and, when that node is an Event, a page of its listings chosen by the
 * `after`, `filter` and `first` variables. Each listing carries its seller, two money totals, up
 * to 99 tickets with seating, a date range, a resale organizer and its event type. The lists are
 * built bottom-up, leaves first and eventNodeSelections last, because the object's property
 * initializers run in declaration order. A list can embed only lists already built above it. Most
 * inner lists are internal, which leaves them reachable from other code in the module.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.DateRangeType
import app.graphql.DateTimeScalarType
import app.graphql.EventType2
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.ListingConnectionType
import app.graphql.ListingEdgeType
import app.graphql.ListingPriceType
import app.graphql.ListingSellerType
import app.graphql.ListingType
import app.graphql.MoneyType
import app.graphql.NodeInterfaceType
import app.graphql.OrganizerResaleType
import app.graphql.PageInfoType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.TicketConnectionType
import app.graphql.TicketEdgeType
import app.graphql.TicketSeatingType
import app.graphql.TicketStatus2
import app.graphql.TicketType
import app.graphql.selections.MoneySelections
import app.graphql.selections.PageInfoSelections
import app.graphql.selections.SeatFieldSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

/**
 * Selections of the event `node` and the listings of that event.
 */
internal object EventListingsSelections {
	/**
	 * Wraps the shared PageInfo fields in a fragment guarded by __typename, so they are read only
	 * when the pageInfo object reports the type PageInfo. This list is placed beside the listing
	 * edges in listingConnectionSelections, where the pageInfo field itself is declared non-null.
	 */
	internal val pageInfoSelections = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = CompiledNotNullType(
				ofType = StringScalarType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build(),
		CompiledFragment.Builder(
			typeCondition = "PageInfo",
			possibleTypes = listOf("PageInfo")
		)
			.condition(emptyList())
			.selections(PageInfoSelections.pageInfoFieldSelections)
			.build()
	)

	/**
	 * Selects the seller's fields directly, without a __typename guard, so they apply to whatever
	 * object seller returns. The seller field is nullable in listingNodeSelections, so all three
	 * fields are absent when it is null. avatarUrl passes the enum literal SMALL through
	 * ListingSellerType.size. Apollo's normalized cache keys a field by its name plus arguments,
	 * so a different size would be stored as a separate entry.
	 */
	@Suppress("ktlint:standard:property-naming")
	internal val sellerSelections = listOf(
		CompiledField.Builder(
			name = "name",
			type = CompiledNotNullType(
				ofType = StringScalarType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build(),
		CompiledField.Builder(
			name = "avatarUrl",
			type = CompiledNotNullType(
				ofType = StringScalarType.type
			)
		)
			.arguments(
				listOf(CompiledArgument.Builder(ListingSellerType.size).value("SMALL").build())
			)
			.condition(emptyList())
			.selections(emptyList())
			.build(),
		CompiledField.Builder(
			name = "isViewer",
			type = CompiledNotNullType(
				ofType = BooleanScalarType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build()
	)

	/**
	 * ```graphql
	 * __typename
	 * ... on Money {
	 *     ...
	 * }
	 * ```
	 */
	internal val moneySelections = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = CompiledNotNullType(
				ofType = StringScalarType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build(),
		CompiledFragment.Builder(
			typeCondition = "Money",
			possibleTypes = listOf("Money")
		)
			.condition(emptyList())
			.selections(MoneySelections.moneyFields)
			.build()
	)

	/**
	 * Same selections as [moneySelections], used for the aliased seller total.
	 */
	internal val sellerTotalMoneySelections = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = CompiledNotNullType(
				ofType = StringScalarType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build(),
		CompiledFragment.Builder(
			typeCondition = "Money",
			possibleTypes = listOf("Money")
		)
			.condition(emptyList())
			.selections(MoneySelections.moneyFields)
			.build()
	)

	/**
	 * ```graphql
	 * totalPrice { ... }
	 * sellerTotalPriceWithTransactionFee: totalPrice { ... }
	 * ```
	 */
	internal val priceSelections = listOf(
		CompiledField.Builder(
			name = "totalPrice",
			type = CompiledNotNullType(
				ofType = MoneyType.type,
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(moneySelections)
			.build(),
		CompiledField.Builder(
			name = "totalPrice",
			type = CompiledNotNullType(
				ofType = MoneyType.type,
			)
		)
			.alias("sellerTotalPriceWithTransactionFee")
			.arguments(emptyList())
			.condition(emptyList())
			.selections(sellerTotalMoneySelections)
			.build()
	)

	/**
	 * ```graphql
	 * __typename
	 * ... on TicketSeating {
	 *     ...
	 * }
	 * ```
	 */
	internal val ticketSeatingSelections = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = CompiledNotNullType(
				ofType = StringScalarType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build(),
		CompiledFragment.Builder(
			typeCondition = "TicketSeating",
			possibleTypes = listOf("TicketSeating")
		)
			.condition(emptyList())
			.selections(SeatFieldSelections.seatScalarFields)
			.build()
	)

	/**
	 * ```graphql
	 * id
	 * status
	 * seating { ... }
	 * ```
	 */
	internal val ticketListingSelections = listOf(
		CompiledField.Builder(
			name = "id",
			type = CompiledNotNullType(
				ofType = IdScalarType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build(),
		CompiledField.Builder(
			name = "status",
			type = CompiledNotNullType(
				ofType = TicketStatus2.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build(),
		CompiledField.Builder(
			name = "seating",
			type = TicketSeatingType.type
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(ticketSeatingSelections)
			.build()
	)

	/**
	 * ```graphql
	 * node { ... }
	 * ```
	 */
	internal val edgeNodeSelections = listOf(
		CompiledField.Builder(
			name = "node",
			type = CompiledNotNullType(
				ofType = TicketType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(ticketListingSelections)
			.build()
	)

	/**
	 * ```graphql
	 * edges {
	 *     node { ... }
	 * }
	 * ```
	 */
	internal val edgesSelections = listOf(
		CompiledField.Builder(
			name = "edges",
			type = TicketEdgeType.type.notNull().list()
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(edgeNodeSelections)
			.build()
	)

	/**
	 * Only startDate is declared non-null; endDate may come back null. These lists read the
	 * listing's own dateRange, which is itself nullable in listingNodeSelections. The start and
	 * end dates of the listing's event type are selected separately in eventInfoSelections, which
	 * has the same nullability on the same two names.
	 */
	internal val dateRangeSelections = listOf(
		CompiledField.Builder(
			name = "startDate",
			type = CompiledNotNullType(
				ofType = DateTimeScalarType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build(),
		CompiledField.Builder(
			name = "endDate",
			type = DateTimeScalarType.type
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build()
	)

	/**
	 * Reads only the name of the resale organizer. organizerResale is nullable in
	 * listingNodeSelections, so a listing without one has null there and this list is not applied
	 * to it.
	 */
	internal val organizerSelections = listOf(
		CompiledField.Builder(
			name = "name",
			type = CompiledNotNullType(
				ofType = StringScalarType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build()
	)

	/**
	 * ```graphql
	 * title
	 * startDate
	 * endDate
	 * ```
	 */
	internal val eventInfoSelections = listOf(
		CompiledField.Builder(
			name = "title",
			type = CompiledNotNullType(
				ofType = StringScalarType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build(),
		CompiledField.Builder(
			name = "startDate",
			type = CompiledNotNullType(
				ofType = DateTimeScalarType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build(),
		CompiledField.Builder(
			name = "endDate",
			type = DateTimeScalarType.type
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build()
	)

	/**
	 * ```graphql
	 * id
	 * hash
	 * seller {
	 *     name
	 *     avatarUrl(SMALL)
	 *     isViewer
	 * }
	 * price { ... }
	 * tickets(99) {
	 *     edges { ... }
	 * }
	 * description
	 * dateRange { ... }
	 * organizerResale {
	 *     name
	 * }
	 * eventType {
	 *     title
	 *     startDate
	 *     endDate
	 * }
	 * ```
	 */
	internal val listingNodeSelections = listOf(
		CompiledField.Builder(
			name = "id",
			type = CompiledNotNullType(
				ofType = IdScalarType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build(),
		CompiledField.Builder(
			name = "hash",
			type = StringScalarType.type
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build(),
		CompiledField.Builder(
			name = "seller",
			type = ListingSellerType.type
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(sellerSelections)
			.build(),
		CompiledField.Builder(
			name = "price",
			type = CompiledNotNullType(
				ofType = ListingPriceType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(priceSelections)
			.build(),
		CompiledField.Builder(
			name = "tickets",
			type = CompiledNotNullType(
				ofType = TicketConnectionType.ticketConnectionType
			)
		)
			.arguments(
				listOf(CompiledArgument.Builder(ListingType.firstArgumentSecond).value(99).build())
			)
			.condition(emptyList())
			.selections(edgesSelections)
			.build(),
		CompiledField.Builder(
			name = "description",
			type = StringScalarType.type
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build(),
		CompiledField.Builder(
			name = "dateRange",
			type = DateRangeType.type
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(dateRangeSelections)
			.build(),
		CompiledField.Builder(
			name = "organizerResale",
			type = OrganizerResaleType.type
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(organizerSelections)
			.build(),
		CompiledField.Builder(
			name = "eventType",
			type = CompiledNotNullType(
				ofType = EventTypeType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(eventInfoSelections)
			.build()
	)

	/**
	 * ```graphql
	 * node { ... }
	 * ```
	 */
	internal val connectionSelections = listOf(
		CompiledField.Builder(
			name = "node",
			type = CompiledNotNullType(
				ofType = ListingType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(listingNodeSelections)
			.build()
	)

	/**
	 * ```graphql
	 * pageInfo { ... }
	 * edges {
	 *     node { ... }
	 * }
	 * ```
	 */
	@Suppress("ktlint:standard:property-naming")
	internal val listingConnectionSelections = listOf(
		CompiledField.Builder(
			name = "pageInfo",
			type = CompiledNotNullType(
				ofType = PageInfoType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(pageInfoSelections)
			.build(),
		CompiledField.Builder(
			name = "edges",
			type = ListingEdgeType.type.notNull().list()
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(connectionSelections)
			.build()
	)

	/**
	 * ```graphql
	 * listings($after, $filter, $first) {
	 *     pageInfo { ... }
	 *     edges { ... }
	 * }
	 * ```
	 */
	@Suppress("ktlint:standard:property-naming")
	private val listingsSelections = listOf(
		CompiledField.Builder(
			name = "listings",
			type = CompiledNotNullType(
				ofType = ListingConnectionType.type
			)
		)
			.arguments(
				listOf(
					CompiledArgument.Builder(EventType2.afterVariable)
						.value(CompiledVariable("after"))
						.build(),
					CompiledArgument.Builder(EventType2.filterVariable)
						.value(CompiledVariable("filter"))
						.build(),
					CompiledArgument.Builder(EventType2.firstVariable4)
						.value(CompiledVariable("first"))
						.build()
				)
			)
			.condition(emptyList())
			.selections(listingConnectionSelections)
			.build()
	)

	/**
	 * Applies the listings field only when the node's __typename is Event; for any other node
	 * type, the response holds just __typename. listingsSelections is private and is reachable
	 * only through this fragment. Its page position, filter and size all come from operation
	 * variables, none from fixed values.
	 */
	private val eventSelections = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = CompiledNotNullType(
				ofType = StringScalarType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build(),
		CompiledFragment.Builder(
			typeCondition = "Event",
			possibleTypes = listOf("Event")
		)
			.condition(emptyList())
			.selections(listingsSelections)
			.build()
	)

	/**
	 * Entry point for the whole tree. node is looked up with the operation variable `eventId`
	 * through QueryFields.idPageArg, and its type is nullable, so the response may hold null at
	 * the root. The path followed for a ticket's seat is: node(eventId) → Event fragment →
	 * listings(after, filter, first) → edges → node → tickets(99) → edges → node → seating →
	 * TicketSeating fragment.
	 */
	public val eventNodeSelections = listOf(
		CompiledField.Builder(
			name = "node",
			type = NodeInterfaceType.type
		)
			.arguments(
				listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("eventId")).build())
			)
			.condition(emptyList())
			.selections(eventSelections)
			.build()
	)
}
