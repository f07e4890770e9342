/*
 * Describes one GraphQL query that fetches a page of listings for a single event, and the typed
 * classes its response is parsed into. The runtime sends the operation by id, name and document
 * text, and serializeVariables writes the variable values. The reply is read through adapter()
 * into Data, which nests from Node and OnEvent down to Listings, each Listing and its tickets.
 * Paging is by cursor: first sets the page size, and after carries the cursor from the previous
 * page.
 */
package apollo

import app.graphql.ListingFilterInput
import app.graphql.QueryFields
import app.graphql.TicketStatus2
import app.graphql.selections2.EventListingsSelections

import apollo.adapter.GetListingsForEventAndDateQuery_ResponseAdapter
import apollo.fragment.Money
import apollo.fragment.PageInfo
import apollo.fragment.Seating
import apollo.type.adapter.ListingFilterInput_InputAdapter

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.core.model.id.ID

import java.io.IOException
import java.time.OffsetDateTime
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

/**
 * eventId and first are always sent; after and filter default to Absent, which leaves them out of
 * the variables entirely.
 */
data class GetListingsForEventAndDateQuery(
    val eventId: ID,
    val first: Int,
    val after: Optional<String?> = Optional.Absent,
    val filter: Optional<ListingFilterInput?> = Optional.Absent,
) : Query<GetListingsForEventAndDateQuery.Data> {
    companion object {
        /**
         * Identifies the operation to the server alongside the name below; it is returned
         * unchanged by id().
         */
        const val OPERATION_ID = "763dce19a740883e64e3cc035b66607cd7133a162a71274c20e03e55deca8869"
        const val OPERATION_NAME = "GetListingsForEventAndDate"
    }

    override fun adapter() = GetListingsForEventAndDateQuery_ResponseAdapter.Data.obj(false)

    @Suppress("SpellCheckingInspection")
    override fun document() = "query GetListingsForEventAndDate(\$eventId: ID!, \$first: Int!, \$after: String, \$filter: ListingFilterInput) { node(id: \$eventId) { __typename ... on Event { listings(first: \$first, after: \$after, filter: \$filter) { pageInfo { __typename ...PageInfo } edges { node { id hash seller { name avatarUrl(size: SMALL) isViewer } price { totalPrice { __typename ...Money } sellerTotalPriceWithTransactionFee: totalPrice { __typename ...Money } } tickets(first: 99) { edges { node { id status seating { __typename ...Seating } } } } description dateRange { startDate endDate } organizerResale { name } eventType { title startDate endDate } } } } } } }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment Money on Money { amount currency }  fragment Seating on TicketSeating { entrance row seat section }"

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    /**
     * Describes the shape of the response root, using the selection tree from
     * EventListingsSelections rather than one built here.
     */
    override fun rootField() =
        CompiledField.Builder(
            name = "data",
            type = QueryFields.type
        )
            .selections(selections = EventListingsSelections.eventNodeSelections)
            .build()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("eventId")
        IDAdapters.toJson(writer, customScalarAdapters, eventId)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        // Present and Absent differ on the wire: Optional.Present(null) writes "after": null,
        // while the default Absent writes no after key at all.
        if (after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
        if (filter is Optional.Present) {
            writer.name("filter")
            // nullable() lets Present(null) be written as a JSON null instead of an input object.
            ListingFilterInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, filter)
        }
    }

    data class Data(
        val node: Node?
    ) : Query.Data

    /**
     * onEvent is filled only when the node matches the "... on Event" fragment; any other node
     * type leaves it null while still setting __typename.
     */
    data class Node(
        val __typename: String,
        val onEvent: OnEvent?
    )

    data class OnEvent(
        val listings: Listings
    )

    data class Listings(
        val pageInfo: PageInfoField,
        val edges: List<Edge>
    )

    /**
     * Wraps the PageInfo fragment, whose hasNextPage tells whether more pages exist and whose
     * endCursor can be passed back as after to fetch the next page.
     */
    data class PageInfoField(
        val __typename: String,
        val pageInfo: PageInfo
    ) {
        override fun toString() = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
    }

    data class Edge(
        val node: Listing
    )

    data class Listing(
        val id: ID,
        val hash: String?,
        val seller: Seller?,
        val price: Price,
        val tickets: Tickets,
        val description: String?,
        val dateRange: DateRange2?,
        val organizerResale: OrganizerResale2?,
        val eventType: EventType2
    ) {
        /**
         * Prints as Node1 rather than Listing, so log output uses that label.
         */
        override fun toString() =
            "Node1(id=$id, hash=$hash, seller=$seller, price=$price, tickets=$tickets, description=$description, dateRange=$dateRange, organizerResale=$organizerResale, eventType=$eventType)"
    }

    data class Seller(
        val name: String,
        val avatarUrl: String,
        val isViewer: Boolean
    )

    /**
     * Both fields come from the same totalPrice selection through the alias in the document.
     */
    data class Price(
        val totalPrice: TotalPrice,
        val sellerTotalPriceWithTransactionFee: SellerTotalPriceWithTransactionFee
    )

    data class TotalPrice(
        val __typename: String,
        val money: Money
    )

    data class SellerTotalPriceWithTransactionFee(
        val __typename: String,
        val money: Money
    )

    /**
     * Holds at most 99 edges, because the document passes first: 99 for tickets.
     */
    data class Tickets(
        val edges: List<TicketEdge>
    )

    data class TicketEdge(
        val node: TicketNode
    ) {
        /**
         * Prints as Edge1 and, in the next class, Node2, matching labels instead of the class
         * names.
         */
        override fun toString() = "Edge1(node=$node)"
    }

    data class TicketNode(
        val id: ID,
        val status: TicketStatus2,
        val seating: TicketSeating?
    ) {
        override fun toString() = "Node2(id=$id, status=$status, seating=$seating)"
    }

    /**
     * Holds a Seating fragment, which carries entrance, row, seat and section.
     */
    data class TicketSeating(
        val __typename: String,
        val seating: Seating
    ) {
        override fun toString() = "Seating(__typename=$__typename, seating=$seating)"
    }

    /**
     * startDate is always present; endDate may be null for a range with no end.
     */
    data class DateRange2(
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?
    ) {
        override fun toString() = "DateRange(startDate=$startDate, endDate=$endDate)"
    }

    data class OrganizerResale2(
        val name: String
    ) {
        override fun toString() = "OrganizerResale(name=$name)"
    }

    /**
     * Has the same optional end date as DateRange2, plus the title of the event type.
     */
    data class EventType2(
        val title: String,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?
    ) {
        override fun toString() = "EventType(title=$title, startDate=$startDate, endDate=$endDate)"
    }
}
