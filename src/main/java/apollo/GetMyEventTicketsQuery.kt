/*
 * Defines one GraphQL query that loads a page of tickets under one event, looked up by ID, and
 * maps the JSON answer onto nested Kotlin classes. The query class holds the variables and gives
 * the client its id, name, document text, response adapter and root field, then writes the
 * variables to JSON. The response classes follow the selection set level by level: Data, then
 * Node, OnEvent, Tickets, Edge and TicketNode, with small holders for each nested object or
 * fragment. Every holder writes equals, hashCode and toString by hand over all of its fields, so
 * value comparison covers the whole tree.
 */
package apollo

import app.graphql.BarcodeFormat
import app.graphql.LockReason
import app.graphql.QueryFields
import app.graphql.TicketDisplayType
import app.graphql.TicketKind
import app.graphql.TicketStatus2
import app.graphql.selections2.TicketQueryFields

import apollo.adapter.`GetMyEventTicketsQuery_ResponseAdapter$Data`

import apollo.fragment.Money
import apollo.fragment.PageInfo
import apollo.fragment.Seating
import apollo.fragment.TicketSharing
import apollo.fragment.Uri

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.id.ID

import java.io.IOException
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Holds the query variables: eventId picks the node, first sets the page size and after is the
 * cursor. Because this is a data class, two queries with equal variables are equal. after defaults
 * to Optional.Absent, so a first-page request leaves the variable out of the JSON.
 * Optional.Present(null) instead sends an explicit null.
 */
data class GetMyEventTicketsQuery(
  val eventId: ID,
  val first: Int,
  val after: Optional<String?> = Optional.Absent
) : Query<GetMyEventTicketsQuery.Data> {

  companion object {
    /**
     * Returned unchanged by id(), alongside OPERATION_NAME from name().
     */
    const val OPERATION_ID: String =
        "b9da78390db4d5d3f0d8605e933c15d6ca41651a344cecace93b6ea149edcf1a"
    const val OPERATION_NAME: String = "GetMyEventTickets"

    /**
     * This is a getter with no backing field, and it returns the same literal on every read. The
     * \$ escapes keep $eventId, $first and $after as GraphQL variables rather than Kotlin string
     * templates. Tickets are selected only inside the inline fragment on Event. Each fragment
     * named by a "__typename ...Name" spread is defined at the end of the same string. The field
     * list here must stay in step with TicketNode and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetMyEventTickets(\$eventId: ID!, \$first: Int!, \$after: String) { node(id: \$eventId) { __typename ... on Event { tickets(first: \$first, after: \$after) { pageInfo { __typename ...PageInfo } edges { node { id status isResold isSellable isListedForResell lockReason needsPersonalization isRepersonalizationAllowed ticketNumber isSecureSwapped pricePaid { __typename ...Money } seller { name avatarUrl } seating { __typename ...Seating } boughtAt downloadUrl(forOfflineUse: true) hasAttachment displayType displayTicket displayTicketAt barcodes { format value formattedValue } isShareable ticketSharing { __typename ...TicketSharing } dateRange { startDate endDate } ticketSource listing { id hash } listingDescription ticketTransferInformation { transferUrl { __typename ...Uri } transferUrlClicked } eventType { id title startDate endDate } isTalriTro } } } } } }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment Money on Money { amount currency }  fragment Seating on TicketSeating { entrance row seat section }  fragment TicketSharing on TicketSharing { status acceptedBy { name avatarUrl(size: BIG) isViewer } sharedBy { name avatarUrl(size: BIG) isViewer } }  fragment Uri on Uri { url path trackingUrl }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = `GetMyEventTicketsQuery_ResponseAdapter$Data`.obj()

  /**
   * Describes the root as a field named data of the query root type. Its child selections come
   * from TicketQueryFields.nodeSelections, which must describe the same shape as the document
   * text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type
  )
  .selections(selections = TicketQueryFields.nodeSelections)
  .build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // eventId and first are declared non-null in the document (ID! and Int!), so both are always
    // written. eventId goes through the project's ID adapter and first goes through IntAdapter.
    writer.name("eventId")
    IDAdapters.toJson(writer, customScalarAdapters, eventId)
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    // after is a nullable String in the document. It is written only when Present, so Absent omits
    // the key entirely, while Present(null) passes through the nullable adapter and writes a JSON
    // null.
    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
  }

  /**
   * node is null whenever the response carries null for node(id:).
   */
  data class Data(
    val node: Node?
  ) : Query.Data

  /**
   * __typename holds the concrete type name of the returned node. onEvent holds the fields of the
   * inline fragment on Event and is nullable, because node(id:) can return a type other than
   * Event.
   */
  class Node(
    val __typename: String,
    val onEvent: OnEvent?
  ) {
    /**
     * Checks identity first, then the runtime type, then each field in turn, and stops at the
     * first mismatch.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false
      if (__typename != other.__typename) return false
      if (onEvent != other.onEvent) return false
      return true
    }

    /**
     * Uses the multiply-by-31 combination, with a null onEvent counting as 0. With onEvent null,
     * the result is 31 times the typename hash.
     */
    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + (onEvent?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String =
        "Node(__typename=$__typename, onEvent=$onEvent)"
  }

  class OnEvent(
    val tickets: Tickets
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnEvent) return false
      if (tickets != other.tickets) return false
      return true
    }

    /**
     * Delegates to tickets, so an OnEvent hashes exactly like the Tickets it wraps.
     */
    override fun hashCode(): Int = tickets.hashCode()

    override fun toString(): String =
        "OnEvent(tickets=$tickets)"
  }

  /**
   * Holds one page of the tickets connection. Entries in edges may themselves be null, so readers
   * must skip nulls. An empty list means a page with no tickets.
   */
  class Tickets(
    val pageInfo: TicketsPageInfo,
    val edges: List<Edge?>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tickets) return false
      if (pageInfo != other.pageInfo) return false
      if (edges != other.edges) return false
      return true
    }

    /**
     * For example, if pageInfo hashes to 2 and edges to 5, the result is 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
      var __result = pageInfo.hashCode()
      __result = 31 * __result + edges.hashCode()
      return __result
    }

    override fun toString(): String =
        "Tickets(pageInfo=$pageInfo, edges=$edges)"
  }

  /**
   * Pairs the PageInfo fragment (hasNextPage, endCursor) with the typename sent next to it,
   * matching "pageInfo { __typename ...PageInfo }". In the cursor-connection form the document
   * follows, a page's endCursor is sent back as after to fetch the next page while hasNextPage is
   * true.
   */
  class TicketsPageInfo(
    val __typename: String,
    val pageInfo: PageInfo
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TicketsPageInfo) return false
      if (__typename != other.__typename) return false
      if (pageInfo != other.pageInfo) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + pageInfo.hashCode()
      return __result
    }

    /**
     * The printed label is PageInfo, not the class name TicketsPageInfo.
     */
    override fun toString(): String =
        "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
  }

  /**
   * node is non-null here, even though the Edge entries in Tickets.edges may be null.
   */
  class Edge(
    val node: TicketNode
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Edge) return false
      if (node != other.node) return false
      return true
    }

    override fun hashCode(): Int = node.hashCode()

    override fun toString(): String =
        "Edge(node=$node)"
  }

  /**
   * Each property matches one field of the edges.node selection, in the same order. A nullable
   * Kotlin type marks a field the response may leave null. downloadUrl carries the URL requested
   * with forOfflineUse: true. The date fields arrive as OffsetDateTime values, not raw strings.
   */
  class TicketNode(
    val id: ID,
    val status: TicketStatus2,
    val isResold: Boolean,
    val isSellable: Boolean,
    val isListedForResell: Boolean,
    val lockReason: LockReason?,
    val needsPersonalization: Boolean,
    val isRepersonalizationAllowed: Boolean,
    val ticketNumber: Int?,
    val isSecureSwapped: Boolean,
    val pricePaid: PricePaid?,
    val seller: Seller?,
    val seating: SeatingInfo?,
    val boughtAt: OffsetDateTime?,
    val downloadUrl: String?,
    val hasAttachment: Boolean,
    val displayType: TicketDisplayType?,
    val displayTicket: Boolean,
    val displayTicketAt: OffsetDateTime?,
    val barcodes: List<Barcode>,
    val isShareable: Boolean,
    val ticketSharing: TicketSharingInfo,
    val dateRange: DateRange2?,
    val ticketSource: TicketKind,
    val listing: Listing?,
    val listingDescription: String?,
    val ticketTransferInformation: TicketTransferInformation?,
    val eventType: EventType2,
    val isTalriTro: Boolean
  ) {
    /**
     * Compares all 29 fields in declaration order and returns false at the first difference. Any
     * field added to the class must also be added here, in hashCode and in toString, so that equal
     * objects keep equal hashes.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TicketNode) return false
      if (id != other.id) return false
      if (status != other.status) return false
      if (isResold != other.isResold) return false
      if (isSellable != other.isSellable) return false
      if (isListedForResell != other.isListedForResell) return false
      if (lockReason != other.lockReason) return false
      if (needsPersonalization != other.needsPersonalization) return false
      if (isRepersonalizationAllowed != other.isRepersonalizationAllowed) return false
      if (ticketNumber != other.ticketNumber) return false
      if (isSecureSwapped != other.isSecureSwapped) return false
      if (pricePaid != other.pricePaid) return false
      if (seller != other.seller) return false
      if (seating != other.seating) return false
      if (boughtAt != other.boughtAt) return false
      if (downloadUrl != other.downloadUrl) return false
      if (hasAttachment != other.hasAttachment) return false
      if (displayType != other.displayType) return false
      if (displayTicket != other.displayTicket) return false
      if (displayTicketAt != other.displayTicketAt) return false
      // List equality compares the barcodes element by element and in order. The same barcodes in
      // a different order are not equal.
      if (barcodes != other.barcodes) return false
      if (isShareable != other.isShareable) return false
      if (ticketSharing != other.ticketSharing) return false
      if (dateRange != other.dateRange) return false
      if (ticketSource != other.ticketSource) return false
      if (listing != other.listing) return false
      if (listingDescription != other.listingDescription) return false
      if (ticketTransferInformation != other.ticketTransferInformation) return false
      if (eventType != other.eventType) return false
      if (isTalriTro != other.isTalriTro) return false
      return true
    }

    /**
     * Folds every field into the hash with the multiply-by-31 step, and each nullable field adds 0
     * when null. The fields match those in equals, so two equal ticket nodes always produce the
     * same hash.
     */
    override fun hashCode(): Int {
      var __result = id.hashCode()
      __result = 31 * __result + status.hashCode()
      __result = 31 * __result + isResold.hashCode()
      __result = 31 * __result + isSellable.hashCode()
      __result = 31 * __result + isListedForResell.hashCode()
      __result = 31 * __result + (lockReason?.hashCode() ?: 0)
      __result = 31 * __result + needsPersonalization.hashCode()
      __result = 31 * __result + isRepersonalizationAllowed.hashCode()
      __result = 31 * __result + (ticketNumber?.hashCode() ?: 0)
      __result = 31 * __result + isSecureSwapped.hashCode()
      __result = 31 * __result + (pricePaid?.hashCode() ?: 0)
      __result = 31 * __result + (seller?.hashCode() ?: 0)
      __result = 31 * __result + (seating?.hashCode() ?: 0)
      __result = 31 * __result + (boughtAt?.hashCode() ?: 0)
      __result = 31 * __result + (downloadUrl?.hashCode() ?: 0)
      __result = 31 * __result + hasAttachment.hashCode()
      __result = 31 * __result + (displayType?.hashCode() ?: 0)
      __result = 31 * __result + displayTicket.hashCode()
      __result = 31 * __result + (displayTicketAt?.hashCode() ?: 0)
      __result = 31 * __result + barcodes.hashCode()
      __result = 31 * __result + isShareable.hashCode()
      __result = 31 * __result + ticketSharing.hashCode()
      __result = 31 * __result + (dateRange?.hashCode() ?: 0)
      __result = 31 * __result + ticketSource.hashCode()
      __result = 31 * __result + (listing?.hashCode() ?: 0)
      __result = 31 * __result + (listingDescription?.hashCode() ?: 0)
      __result = 31 * __result + (ticketTransferInformation?.hashCode() ?: 0)
      __result = 31 * __result + eventType.hashCode()
      __result = 31 * __result + isTalriTro.hashCode()
      return __result
    }

    /**
     * The output is labeled Node1, not TicketNode, so log searches should look for that label.
     */
    override fun toString(): String =
        "Node1(id=$id, status=$status, isResold=$isResold, isSellable=$isSellable, " +
        "isListedForResell=$isListedForResell, lockReason=$lockReason, " +
        "needsPersonalization=$needsPersonalization, " +
        "isRepersonalizationAllowed=$isRepersonalizationAllowed, ticketNumber=$ticketNumber, " +
        "isSecureSwapped=$isSecureSwapped, pricePaid=$pricePaid, seller=$seller, seating=$seating, " +
        "boughtAt=$boughtAt, downloadUrl=$downloadUrl, hasAttachment=$hasAttachment, displayType=$displayType, " +
        "displayTicket=$displayTicket, displayTicketAt=$displayTicketAt, barcodes=$barcodes, " +
        "isShareable=$isShareable, ticketSharing=$ticketSharing, dateRange=$dateRange, " +
        "ticketSource=$ticketSource, listing=$listing, listingDescription=$listingDescription, " +
        "ticketTransferInformation=$ticketTransferInformation, eventType=$eventType, " +
        "isTalriTro=$isTalriTro)"
  }

  /**
   * Pairs the Money fragment (amount, currency) with its typename, matching "pricePaid {
   * __typename ...Money }". The whole holder is null when the ticket has no pricePaid.
   */
  class PricePaid(
    val __typename: String,
    val money: Money
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PricePaid) return false
      if (__typename != other.__typename) return false
      if (money != other.money) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + money.hashCode()
      return __result
    }

    override fun toString(): String =
        "PricePaid(__typename=$__typename, money=$money)"
  }

  /**
   * Both name and avatarUrl may be null, and the seller object itself is optional on TicketNode.
   */
  class Seller(
    val name: String?,
    val avatarUrl: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Seller) return false
      if (name != other.name) return false
      if (avatarUrl != other.avatarUrl) return false
      return true
    }

    override fun hashCode(): Int {
      // name is nullable. Kotlin's hashCode on a nullable receiver returns 0 for null, which gives
      // the same result as the "?: 0" form used on the next line.
      var __result = name.hashCode()
      __result = 31 * __result + (avatarUrl?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String =
        "Seller(name=$name, avatarUrl=$avatarUrl)"
  }

  /**
   * Pairs the Seating fragment (entrance, row, seat, section) with its typename.
   */
  class SeatingInfo(
    val __typename: String,
    val seating: Seating
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SeatingInfo) return false
      if (__typename != other.__typename) return false
      if (seating != other.seating) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + seating.hashCode()
      return __result
    }

    /**
     * The printed label is Seating, not SeatingInfo.
     */
    override fun toString(): String =
        "Seating(__typename=$__typename, seating=$seating)"
  }

  /**
   * Pairs the TicketSharing fragment with its typename. That fragment requests the avatars of
   * acceptedBy and sharedBy at size BIG. Unlike most other holders on TicketNode, this one is
   * non-null.
   */
  class TicketSharingInfo(
    val __typename: String,
    val ticketSharing: TicketSharing
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TicketSharingInfo) return false
      if (__typename != other.__typename) return false
      if (ticketSharing != other.ticketSharing) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + ticketSharing.hashCode()
      return __result
    }

    override fun toString(): String =
        "TicketSharing(__typename=$__typename, ticketSharing=$ticketSharing)"
  }

  /**
   * startDate is required while endDate may be null. The whole range is optional on TicketNode.
   */
  class DateRange2(
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DateRange2) return false
      if (startDate != other.startDate) return false
      if (endDate != other.endDate) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = startDate.hashCode()
      __result = 31 * __result + (endDate?.hashCode() ?: 0)
      return __result
    }

    /**
     * The printed label is DateRange, without the 2.
     */
    override fun toString(): String =
        "DateRange(startDate=$startDate, endDate=$endDate)"
  }

  /**
   * id is required and hash may be null. The listing itself is null when the ticket has none.
   */
  class Listing(
    val id: ID,
    val hash: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Listing) return false
      if (id != other.id) return false
      if (hash != other.hash) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = id.hashCode()
      __result = 31 * __result + (hash?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String =
        "Listing(id=$id, hash=$hash)"
  }

  /**
   * transferUrlClicked is always present, but transferUrl may be null.
   */
  class TicketTransferInformation(
    val transferUrl: TransferUrl?,
    val transferUrlClicked: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TicketTransferInformation) return false
      if (transferUrl != other.transferUrl) return false
      if (transferUrlClicked != other.transferUrlClicked) return false
      return true
    }

    override fun hashCode(): Int {
      // transferUrl is nullable, and the nullable-receiver hashCode gives 0 for null, just as the
      // "?: 0" form does elsewhere.
      var __result = transferUrl.hashCode()
      __result = 31 * __result + transferUrlClicked.hashCode()
      return __result
    }

    override fun toString(): String =
        "TicketTransferInformation(transferUrl=$transferUrl, transferUrlClicked=$transferUrlClicked)"
  }

  /**
   * id, title and startDate are required, and endDate may be null. Unlike dateRange, eventType is
   * non-null on TicketNode.
   */
  class EventType2(
    val id: ID,
    val title: String,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EventType2) return false
      if (id != other.id) return false
      if (title != other.title) return false
      if (startDate != other.startDate) return false
      if (endDate != other.endDate) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = id.hashCode()
      __result = 31 * __result + title.hashCode()
      __result = 31 * __result + startDate.hashCode()
      __result = 31 * __result + (endDate?.hashCode() ?: 0)
      return __result
    }

    /**
     * The printed label is EventType, without the 2.
     */
    override fun toString(): String =
        "EventType(id=$id, title=$title, startDate=$startDate, endDate=$endDate)"
  }

  /**
   * All three parts are required. value and formattedValue are kept side by side, as the server
   * sends them.
   */
  class Barcode(
    val format: BarcodeFormat,
    val value: String,
    val formattedValue: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Barcode) return false
      if (format != other.format) return false
      if (value != other.value) return false
      if (formattedValue != other.formattedValue) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = format.hashCode()
      __result = 31 * __result + value.hashCode()
      __result = 31 * __result + formattedValue.hashCode()
      return __result
    }

    override fun toString(): String =
        "Barcode(format=$format, value=$value, formattedValue=$formattedValue)"
  }

  /**
   * Pairs the Uri fragment (url, path, trackingUrl) with its typename, matching "transferUrl {
   * __typename ...Uri }".
   */
  class TransferUrl(
    val __typename: String,
    val uri: Uri
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TransferUrl) return false
      if (__typename != other.__typename) return false
      if (uri != other.uri) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + uri.hashCode()
      return __result
    }

    override fun toString(): String =
        "TransferUrl(__typename=$__typename, uri=$uri)"
  }
}
