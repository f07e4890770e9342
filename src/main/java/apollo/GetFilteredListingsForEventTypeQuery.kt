/*
 * Defines a paged GraphQL query that loads the listings of one event type, filtered and optionally
 * priced in a chosen currency, and holds the reply as a tree of immutable value classes. The
 * caller builds the query with its variables, and serializeVariables writes them to JSON. id,
 * document and name hand the client fixed text from the companion object, and adapter() reads the
 * reply into Data. From Data, node leads through OnEventType to Listings with page info and
 * listing edges, and each Listing carries seller, prices, tickets, dates and resale details.
 * Because after feeds listings(after:), a caller pages by passing the last PageInfo2.endCursor
 * back as after while hasNextPage is true.
 */
package apollo

import apollo.adapter.`GetFilteredListingsForEventTypeQuery_ResponseAdapter$Data`
import apollo.fragment.Money
import apollo.fragment.Seating
import apollo.type.adapter.ListingFilterInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.currencyAdapters
import app.graphql.ListingFilterInput
import app.graphql.QueryFields
import app.graphql.TicketStatus2
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.ListingsSelections
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Each property fills the $ variable of the same name in OPERATION_DOCUMENT. after and currency
 * default to Optional.Absent, so their keys are left out of the variables JSON entirely.
 * Optional.Present(null) instead sends an explicit null.
 */
data class GetFilteredListingsForEventTypeQuery(
    val eventTypeId: ID,
    val first: Int,
    val after: Optional<String?> = Optional.Absent,
    val filter: ListingFilterInput,
    val currency: Optional<Currency?> = Optional.Absent,
) : Query<GetFilteredListingsForEventTypeQuery.Data> {
    /**
     * Returns the opaque OPERATION_ID constant; nothing here computes it from the document text.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes the variables in a fixed order: eventTypeId, first, after, filter, currency.
     * eventTypeId, first and filter are always written, and the two optionals are written only
     * when present.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("eventTypeId")
        // ID is a custom type, so it goes through IDAdapters rather than a built-in scalar
        // adapter.
        IDAdapters.toJson(writer, customScalarAdapters, eventTypeId)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        // Optional variables are only written when present.
        if (after is Optional.Present) {
            // For the first page a caller leaves after Absent and no key is written. For the next
            // page it passes Present(endCursor), which writes "after" with that cursor string.
            writer.name("after")
            // present() unwraps the Optional.Present and hands its value to NullableStringAdapter,
            // so Present(null) becomes JSON null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
        writer.name("filter")
        // The filter is declared ListingFilterInput! in the document, so it is always written, as
        // a nested JSON object by the input adapter.
        ListingFilterInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, filter)
        if (currency is Optional.Present) {
            writer.name("currency")
            // nullable() lets a Present(null) currency through as JSON null, and present() unwraps
            // the Optional before currencyAdapters writes the Currency value.
            currencyAdapters.nullable().present().toJson(writer, customScalarAdapters, currency)
        }
    }

    /**
     * Parses the response JSON into Data; the classes below are the shapes it fills.
     */
    override fun adapter(): Adapter<Data> = `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Data`.obj(false)

    /**
     * Describes the selections under the root "data" field using
     * ListingsSelections.nodeSelections, so Apollo's normalized cache can walk the same field tree
     * the document requests.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type,
    ).selections(
        selections = ListingsSelections.nodeSelections,
    ).build()

    /**
     * node is nullable, so a reply with no object for eventTypeId still parses, with node set to
     * null.
     */
    data class Data(
        val node: Node?,
    ) : Query.Data {
        // Compares the single field as a data class would; hashCode below gives 0 for a null node
        // so equal values hash alike.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (node != other.node) return false
            return true
        }

        override fun hashCode(): Int = node?.hashCode() ?: 0

        override fun toString(): String = "Data(node=$node)"
    }

    /**
     * typeName holds the __typename the server returned. onEventType matches the `... on
     * EventType` inline fragment and is nullable, so callers must handle a node that carries no
     * listings.
     */
    class Node(
        val typeName: String,
        val onEventType: OnEventType?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node) return false
            if (typeName != other.typeName) return false
            if (onEventType != other.onEventType) return false
            return true
        }

        /**
         * Combines fields with the usual 31 multiplier, using 0 for a null onEventType, so the
         * hash stays consistent with equals.
         */
        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + (onEventType?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Node(__typename=$typeName, onEventType=$onEventType)"
    }

    class OnEventType(
        val listings: Listings,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnEventType) return false
            if (listings != other.listings) return false
            return true
        }

        override fun hashCode(): Int = listings.hashCode()

        override fun toString(): String = "OnEventType(listings=$listings)"
    }

    /**
     * One page of listings; edges keep the order of the JSON array, and an empty page gives an
     * empty list rather than null.
     */
    class Listings(
        val pageInfo: PageInfo2,
        val edges: List<ListingEdge>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Listings) return false
            if (pageInfo != other.pageInfo) return false
            if (edges != other.edges) return false
            return true
        }

        override fun hashCode(): Int {
            var result = pageInfo.hashCode()
            result = 31 * result + edges.hashCode()
            return result
        }

        override fun toString(): String = "Listings(pageInfo=$pageInfo, edges=$edges)"
    }

    /**
     * endCursor may be null, for example on an empty page. In that case there is no cursor to pass
     * as after, even if hasNextPage were true.
     */
    class PageInfo2(
        val endCursor: String?,
        val hasNextPage: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageInfo2) return false
            if (endCursor != other.endCursor) return false
            if (hasNextPage != other.hasNextPage) return false
            return true
        }

        override fun hashCode(): Int {
            // A null endCursor contributes 0, so two PageInfo2 values with null cursors and the
            // same hasNextPage hash equally.
            var result = endCursor?.hashCode() ?: 0
            result = 31 * result + hasNextPage.hashCode()
            return result
        }

        override fun toString(): String = "PageInfo(endCursor=$endCursor, hasNextPage=$hasNextPage)"
    }

    class ListingEdge(
        val node: Listing,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ListingEdge) return false
            if (node != other.node) return false
            return true
        }

        override fun hashCode(): Int = node.hashCode()

        override fun toString(): String = "Edge(node=$node)"
    }

    /**
     * One listing node. id, price and tickets are non-null, while seller, hash, description,
     * dateRange and organizerResale may each be missing.
     */
    class Listing(
        val id: ID,
        val hash: String?,
        val seller: Seller?,
        val price: Price,
        val tickets: Tickets,
        val description: String?,
        val dateRange: DateRange2?,
        val organizerResale: OrganizerResale2?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Listing) return false
            if (id != other.id) return false
            if (hash != other.hash) return false
            if (seller != other.seller) return false
            if (price != other.price) return false
            if (tickets != other.tickets) return false
            if (description != other.description) return false
            if (dateRange != other.dateRange) return false
            if (organizerResale != other.organizerResale) return false
            return true
        }

        /**
         * Folds all eight fields in declaration order with the 31 multiplier, treating each null
         * field as 0, matching the field set that equals compares.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (hash?.hashCode() ?: 0)
            result = 31 * result + (seller?.hashCode() ?: 0)
            result = 31 * result + price.hashCode()
            result = 31 * result + tickets.hashCode()
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (dateRange?.hashCode() ?: 0)
            result = 31 * result + (organizerResale?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Node1(id=$id, " +
            "hash=$hash, " +
            "seller=$seller, " +
            "price=$price, " +
            "tickets=$tickets, " +
            "description=$description, " +
            "dateRange=$dateRange, " +
            "organizerResale=$organizerResale)"
    }

    /**
     * avatarUrl is requested with size SMALL in the document, so it is the small variant of the
     * seller's avatar.
     */
    class Seller(
        val name: String,
        val avatarUrl: String,
        val isViewer: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Seller) return false
            if (name != other.name) return false
            if (avatarUrl != other.avatarUrl) return false
            if (isViewer != other.isViewer) return false
            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + avatarUrl.hashCode()
            result = 31 * result + isViewer.hashCode()
            return result
        }

        override fun toString(): String = "Seller(name=$name, avatarUrl=$avatarUrl, isViewer=$isViewer)"
    }

    /**
     * totalPrice is the total converted with toCurrency: $currency.
     * sellerTotalPriceWithTransactionFee is an alias of the same totalPrice field requested
     * without that argument.
     */
    class Price(
        val totalPrice: TotalPrice,
        val sellerTotalPriceWithTransactionFee: SellerTotalPriceWithTransactionFee,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Price) return false
            if (totalPrice != other.totalPrice) return false
            if (sellerTotalPriceWithTransactionFee != other.sellerTotalPriceWithTransactionFee) return false
            return true
        }

        override fun hashCode(): Int {
            var result = totalPrice.hashCode()
            result = 31 * result + sellerTotalPriceWithTransactionFee.hashCode()
            return result
        }

        override fun toString(): String = "Price(totalPrice=$totalPrice, " +
            "sellerTotalPriceWithTransactionFee=$sellerTotalPriceWithTransactionFee)"
    }

    /**
     * money holds the Money fragment, carrying amount and currency, and typeName the __typename
     * requested alongside it.
     */
    class TotalPrice(
        val typeName: String,
        val money: Money,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TotalPrice) return false
            if (typeName != other.typeName) return false
            if (money != other.money) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + money.hashCode()
            return result
        }

        override fun toString(): String = "TotalPrice(__typename=$typeName, money=$money)"
    }

    /**
     * Same shape as TotalPrice but a separate class, so the `other !is` check in equals keeps a
     * TotalPrice and this type unequal even when they carry equal money.
     */
    class SellerTotalPriceWithTransactionFee(
        val typeName: String,
        val money: Money,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SellerTotalPriceWithTransactionFee) return false
            if (typeName != other.typeName) return false
            if (money != other.money) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + money.hashCode()
            return result
        }

        override fun toString(): String = "SellerTotalPriceWithTransactionFee(" +
            "__typename=$typeName, " +
            "money=$money)"
    }

    /**
     * The document requests tickets(first: 99), so this list holds at most 99 ticket edges per
     * listing, whatever the listing holds.
     */
    class Tickets(
        val edges: List<TicketEdge>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tickets) return false
            if (edges != other.edges) return false
            return true
        }

        override fun hashCode(): Int = edges.hashCode()

        override fun toString(): String = "Tickets(edges=$edges)"
    }

    class TicketEdge(
        val node: Ticket2,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TicketEdge) return false
            if (node != other.node) return false
            return true
        }

        override fun hashCode(): Int = node.hashCode()

        override fun toString(): String = "Edge1(node=$node)"
    }

    /**
     * status is a TicketStatus2 enum value, and seating is nullable for tickets without seat data.
     */
    class Ticket2(
        val id: ID,
        val status: TicketStatus2,
        val seating: SeatingField?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ticket2) return false
            if (id != other.id) return false
            if (status != other.status) return false
            if (seating != other.seating) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + status.hashCode()
            result = 31 * result + (seating?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Node2(id=$id, status=$status, seating=$seating)"
    }

    /**
     * Wraps the Seating fragment, which supplies entrance, row, seat and section.
     */
    class SeatingField(
        val typeName: String,
        val seating: Seating,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SeatingField) return false
            if (typeName != other.typeName) return false
            if (seating != other.seating) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = 31 * result + seating.hashCode()
            return result
        }

        override fun toString(): String = "Seating(__typename=$typeName, seating=$seating)"
    }

    /**
     * startDate is required and endDate optional. OffsetDateTime.equals also compares offsets, so
     * 10:00+01:00 and 09:00Z are unequal here although they are the same instant.
     */
    class DateRange2(
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DateRange2) return false
            if (startDate != other.startDate) return false
            if (endDate != other.endDate) return false
            return true
        }

        override fun hashCode(): Int {
            var result = startDate.hashCode()
            result = 31 * result + (endDate?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "DateRange(startDate=$startDate, endDate=$endDate)"
    }

    /**
     * Holds only the organizer name requested under organizerResale; the whole object is null when
     * the listing has none.
     */
    class OrganizerResale2(
        val name: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrganizerResale2) return false
            if (name != other.name) return false
            return true
        }

        override fun hashCode(): Int = name.hashCode()

        override fun toString(): String = "OrganizerResale(name=$name)"
    }

    companion object {
        /**
         * Opaque identifier returned by id(); kept as a const so it is a compile-time string.
         */
        const val OPERATION_ID: String =
            "b71662a9ccc708b526eae6d043036871878a830ba4caeaa74e4c3af91b67d0b2"
        /**
         * The query text followed by the Money and Seating fragments, which the ...Money and
         * ...Seating spreads need. Its $ variable names must match the keys serializeVariables
         * writes.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetFilteredListingsForEventType(\$eventTypeId: ID!, \$first: Int!, \$after: String, \$filter: ListingFilterInput!, \$currency: Currency) { node(id: \$eventTypeId) { __typename ... on EventType { listings: listings(first: \$first, after: \$after, filter: \$filter) { pageInfo { endCursor hasNextPage } edges { node { id hash seller { name avatarUrl(size: SMALL) isViewer } price { totalPrice(toCurrency: \$currency) { __typename ...Money } sellerTotalPriceWithTransactionFee: totalPrice { __typename ...Money } } tickets(first: 99) { edges { node { id status seating { __typename ...Seating } } } } description dateRange { startDate endDate } organizerResale { name } } } } } } }  fragment Money on Money { amount currency }  fragment Seating on TicketSeating { entrance row seat section }"
        /**
         * Matches the operation name declared after the query keyword in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "GetFilteredListingsForEventType"
    }
}
