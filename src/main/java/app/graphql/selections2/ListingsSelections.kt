/*
 * Describes, as Apollo compiled selections, a query that looks up a node by the eventTypeId
 * variable and, when that node is an EventType, pages through its listings with the after, filter
 * and first variables. Each listing carries its seller, two prices, tickets with seating,
 * description, date range and organizer resale name. The lists are built leaf first and nested
 * upward, ending at nodeSelections, which no other list here nests. Kotlin object properties
 * initialize in declaration order, so a list must stay below every list it nests.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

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
import app.graphql.BooleanScalarType
import app.graphql.DateRangeType
import app.graphql.DateTimeScalarType
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.StringScalarType
import app.graphql.TicketConnectionType
import app.graphql.TicketEdgeType
import app.graphql.TicketSeatingType
import app.graphql.TicketStatus2
import app.graphql.TicketType
import app.graphql.selections.MoneySelections
import app.graphql.selections.SeatFieldSelections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

object ListingsSelections {

    /**
     * endCursor is declared nullable and hasNextPage non-null. These are the cursor fields that
     * sit beside the after variable taken by eventTypeListingsSelections.
     */
    val pageInfoSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "endCursor",
                StringScalarType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "hasNextPage",
                BooleanScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

    /**
     * avatarUrl passes the literal SMALL rather than a variable, so every seller avatar is
     * requested at that one size. Apollo's normalized cache keys a field by its arguments, so a
     * different size would be a separate cache entry.
     */
    val sellerSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "name",
                StringScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "avatarUrl",
                StringScalarType.type.notNull(),
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(ListingSellerType.avatarUrlArgument).value("SMALL").build()),
                emptyList()
            ),
            CompiledField(
                "isViewer",
                BooleanScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

    /**
     * Holds __typename plus an inline fragment on Money whose fields come from
     * MoneySelections.moneyFields. Because possibleTypes lists only Money, the fragment's fields
     * apply only when __typename reads Money.
     */
    val moneySelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "__typename",
                type = StringScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "Money",
                listOf("Money"),
                emptyList(),
                MoneySelections.moneyFields
            )
        )

    /**
     * Equal to moneySelections but a separate list. Both share MoneySelections.moneyFields, so a
     * change there reaches both prices.
     */
    val sellerTotalPriceSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "__typename",
                type = StringScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "Money",
                listOf("Money"),
                emptyList(),
                MoneySelections.moneyFields
            )
        )

    /**
     * Selects the same schema field twice. The first keeps the response key totalPrice and passes
     * the currency variable. The second has no arguments and is aliased to
     * sellerTotalPriceWithTransactionFee, so both values sit side by side in one price object.
     * Without the alias the two would share one key with different arguments, which GraphQL
     * rejects as a field conflict.
     */
    val totalPriceSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "totalPrice",
                MoneyType.type.notNull(),
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(ListingPriceType.totalPriceArgument).value(CompiledVariable("currency")).build()),
                moneySelections
            ),
            CompiledField(
                "totalPrice",
                MoneyType.type.notNull(),
                "sellerTotalPriceWithTransactionFee",
                emptyList(),
                emptyList(),
                sellerTotalPriceSelections
            )
        )

    /**
     * Reaches seating through an inline fragment on TicketSeating, with __typename selected
     * alongside so the concrete type can be matched before SeatFieldSelections.seatScalarFields is
     * read.
     */
    val ticketSeatingSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "__typename",
                StringScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "TicketSeating",
                listOf("TicketSeating"),
                emptyList(),
                SeatFieldSelections.seatScalarFields
            )
        )

    /**
     * seating is nullable, so a ticket without seating still parses, with seating as null.
     */
    val ticketNodeSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "id",
                IdScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "status",
                TicketStatus2.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "seating",
                TicketSeatingType.type,
                null,
                emptyList(),
                emptyList(),
                ticketSeatingSelections
            )
        )

    val ticketEdgesSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "node",
                TicketType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                ticketNodeSelections
            )
        )

    /**
     * notNull wraps the element type before list wraps it. The result is a nullable list of
     * non-null TicketEdge items: the list may be null, but no entry in it may be.
     */
    val ticketsSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "edges",
                TicketEdgeType.type.notNull().list(),
                null,
                emptyList(),
                emptyList(),
                ticketEdgesSelections
            )
        )

    /**
     * startDate is non-null and endDate nullable, so a range may carry only its start.
     */
    val dateRangeSelections: List<CompiledSelection> =
        listOf(
            CompiledField("startDate", DateTimeScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledField("endDate", DateTimeScalarType.type, null, emptyList(), emptyList(), emptyList())
        )

    val organizerResaleSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "name",
                StringScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

    /**
     * Of these fields only id, price and tickets are non-null. tickets passes the literal 99
     * through ListingType.firstArgumentSecond rather than a variable, so that value is the same in
     * every query.
     */
    val eventSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "id",
                IdScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "hash",
                StringScalarType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "seller",
                ListingSellerType.type,
                null,
                emptyList(),
                emptyList(),
                sellerSelections
            ),
            CompiledField(
                "price",
                ListingPriceType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                totalPriceSelections
            ),
            CompiledField(
                "tickets",
                TicketConnectionType.ticketConnectionType.notNull(),
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(ListingType.firstArgumentSecond).value(99).build()),
                ticketsSelections
            ),
            CompiledField(
                "description",
                StringScalarType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "dateRange",
                DateRangeType.type,
                null,
                emptyList(),
                emptyList(),
                dateRangeSelections
            ),
            CompiledField(
                "organizerResale",
                OrganizerResaleType.type,
                null,
                emptyList(),
                emptyList(),
                organizerResaleSelections
            )
        )

    /**
     * Each edge's non-null node is a Listing, read with eventSelections.
     */
    val eventEdgesSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "node",
                ListingType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                eventSelections
            )
        )

    /**
     * pageInfo and edges come back together, so one response gives a page of listings and the
     * cursor state beside it. edges is again a nullable list of non-null items.
     */
    val listingsSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "pageInfo",
                PageInfoType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                pageInfoSelections
            ),
            CompiledField(
                "edges",
                ListingEdgeType.type.notNull().list(),
                null,
                emptyList(),
                emptyList(),
                eventEdgesSelections
            )
        )

    /**
     * The alias equals the field name, so the response key stays listings. All three arguments are
     * bound to variables, so paging and filtering change per request without touching these
     * selections.
     */
    val eventTypeListingsSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "listings",
                ListingConnectionType.type.notNull(),
                "listings",
                emptyList(),
                listOf(
                    CompiledArgument.Builder(EventTypeType.listingsAfterArgument).value(CompiledVariable("after")).build(),
                    CompiledArgument.Builder(EventTypeType.listingsFilterArgument).value(CompiledVariable("filter")).build(),
                    CompiledArgument.Builder(EventTypeType.listingsFirstArgument).value(CompiledVariable("first")).build()
                ),
                listingsSelections
            )
        )

    /**
     * node returns an interface, so listings sits inside an inline fragment on EventType, with
     * __typename selected next to it to decide whether the fragment applies. For any other node
     * type only __typename is read.
     */
    val eventTypeSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "__typename",
                StringScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "EventType",
                listOf("EventType"),
                emptyList(),
                eventTypeListingsSelections
            )
        )

    /**
     * Root of the tree. node is looked up with the eventTypeId variable through
     * QueryFields.idPageArg, and its type is nullable, so the response may carry node as null.
     */
    val nodeSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "node",
                NodeInterfaceType.type,
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("eventTypeId")).build()),
                eventTypeSelections
            )
        )
}
