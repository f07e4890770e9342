/*
 * Turns the JSON response of the listings-for-event-and-date query into nested Kotlin values and
 * writes those values back as JSON, with one adapter object for each selection level. Data reads
 * the root "node". Node checks its __typename and, for an Event, rewinds so OnEvent can read
 * "listings", whose edges each carry a listing with its price, tickets and details. Every fromJson
 * loops over selectName against its RESPONSE_NAMES, keeps the last value seen for each key, and
 * enforces required keys through missingField only after the loop. Each adapter that calls
 * reader.rewind is wrapped with obj(true) where it is used, because rewinding needs the buffered
 * object that obj(true) provides.
 */
package apollo.adapter

import apollo.GetListingsForEventAndDateQuery
import apollo.fragment.MoneyImpl_ResponseAdapter
import apollo.fragment.PageInfoImpl_ResponseAdapter
import apollo.fragment.SeatingImpl_ResponseAdapter
import apollo.type.adapter.TicketStatus_ResponseAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.dallaza.android.core.model.id.ID
import app.graphql.TicketStatus2
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Groups the adapters so each nested adapter can refer to its siblings by short names such as
 * Node1 or Edge1. The objects hold only immutable name lists, so a single instance serves every
 * parse.
 */
object GetListingsForEventAndDateQuery_ResponseAdapter {
  /**
   * Root adapter. It reads only the members of the root object, and unlike the nested adapters it
   * is never wrapped by obj anywhere in this object.
   */
  object Data : Adapter<GetListingsForEventAndDateQuery.Data> {
    /**
     * The position of each name in this list is the number matched in the when below. The same
     * holds for every RESPONSE_NAMES here, so reordering names means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingsForEventAndDateQuery.Data {
      var node: GetListingsForEventAndDateQuery.Node? = null
      // selectName moves to the next key and returns its index in RESPONSE_NAMES. Any other
      // result, such as at the end of the object, falls to else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so Node can rewind over it, and nullable() turns a
          // JSON null into node = null. A missing key also leaves node null, because no
          // missingField check follows.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetListingsForEventAndDateQuery.Data(
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingsForEventAndDateQuery.Data) {
      writer.name("node")
      // The "node" key is always written, as JSON null when value.node is null.
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads a date range whose start is required and whose end is optional. Both values are decoded
   * by JavaOffsetDateTimeAdapter into OffsetDateTime.
   */
  object DateRange : Adapter<GetListingsForEventAndDateQuery.DateRange2> {
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingsForEventAndDateQuery.DateRange2 {
      var startDate: OffsetDateTime? = null
      var endDate: OffsetDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          // Only endDate is wrapped in nullable(), so only here does a JSON null become a Kotlin
          // null.
          1 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing and so never returns normally. An object without "startDate"
      // fails here, while an object holding only "startDate" yields DateRange2 with endDate =
      // null.
      return GetListingsForEventAndDateQuery.DateRange2(
        startDate = startDate ?: missingField(reader, "startDate"),
        endDate = endDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingsForEventAndDateQuery.DateRange2) {
      writer.name("startDate")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * One element of the listings edges array. Its required node is parsed by Node1 into a Listing,
   * unbuffered because Node1 never rewinds.
   */
  object Edge : Adapter<GetListingsForEventAndDateQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingsForEventAndDateQuery.Edge {
      var node: GetListingsForEventAndDateQuery.Listing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetListingsForEventAndDateQuery.Edge(
        node = node ?: missingField(reader, "node")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingsForEventAndDateQuery.Edge) {
      writer.name("node")
      Node1.obj(false).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Ticket counterpart of Edge: one element of a listing's ticket edges. Its required node is
   * parsed by Node2 into a TicketNode.
   */
  object Edge1 : Adapter<GetListingsForEventAndDateQuery.TicketEdge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingsForEventAndDateQuery.TicketEdge {
      var node: GetListingsForEventAndDateQuery.TicketNode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node2.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetListingsForEventAndDateQuery.TicketEdge(
        node = node ?: missingField(reader, "node")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingsForEventAndDateQuery.TicketEdge) {
      writer.name("node")
      Node2.obj(false).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * title and startDate are required and endDate is optional. title uses the non-null
   * StringAdapter, not NullableStringAdapter.
   */
  object EventType : Adapter<GetListingsForEventAndDateQuery.EventType2> {
    val RESPONSE_NAMES: List<String> = listOf("title", "startDate",
        "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingsForEventAndDateQuery.EventType2 {
      var title: String? = null
      var startDate: OffsetDateTime? = null
      var endDate: OffsetDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          2 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked in argument order, so an object missing both title and
      // startDate fails on "title".
      return GetListingsForEventAndDateQuery.EventType2(
        title = title ?: missingField(reader, "title"),
        startDate = startDate ?: missingField(reader, "startDate"),
        endDate = endDate
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order, and writes endDate as JSON null when it is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingsForEventAndDateQuery.EventType2) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("startDate")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * One page of listings: page info plus the list of listing edges, both required.
   */
  object Listings : Adapter<GetListingsForEventAndDateQuery.Listings> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingsForEventAndDateQuery.Listings {
      var pageInfo: GetListingsForEventAndDateQuery.PageInfoField? = null
      var edges: List<GetListingsForEventAndDateQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // PageInfo rewinds to hand its whole object to the page-info fragment adapter, which is
          // why obj(true) is used here. Unlike the root node, it is not wrapped in nullable().
          0 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // list() reads a JSON array element by element through Edge.obj(false). An empty array
          // gives an empty list, while an absent key reaches missingField below.
          1 -> edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetListingsForEventAndDateQuery.Listings(
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
        edges = edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingsForEventAndDateQuery.Listings) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Polymorphic root node. It records __typename and fills onEvent only when that type is Event,
   * so onEvent stays null for every other type.
   */
  object Node : Adapter<GetListingsForEventAndDateQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetListingsForEventAndDateQuery.Node {
      var __typename: String? = null
      // This first pass reads only __typename. The object's other keys never reach an assignment
      // here and are read again after the rewind below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A node without __typename cannot be routed to a type. This throws IllegalStateException
      // with the message below instead of returning a partial node.
      check(__typename != null) {
        "__typename was not found"
      }

      var onEvent: GetListingsForEventAndDateQuery.OnEvent? = null
      // possibleTypes holds the single name "Event", so the check passes only when __typename is
      // "Event". For example, "Event" leads OnEvent to read listings, while any other name leaves
      // onEvent null.
      if (possibleTypes("Event").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
        // The loop above has already consumed the object's keys, and rewind moves back to its
        // first key. This works only because Data wraps Node in obj(true).
        reader.rewind()
        onEvent = OnEvent.fromJson(reader, customScalarAdapters)
      }
      return GetListingsForEventAndDateQuery.Node(
        __typename = __typename,
        onEvent = onEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingsForEventAndDateQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // onEvent's fields are written into the same object as __typename, not into a nested one,
      // mirroring how fromJson reads both from one object. For a node that is not an Event, only
      // __typename is written.
      value.onEvent?.let { OnEvent.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Builds one Listing from nine keys. id, price, tickets and eventType are required; the other
   * five may be absent or null.
   */
  object Node1 : Adapter<GetListingsForEventAndDateQuery.Listing> {
    val RESPONSE_NAMES: List<String> = listOf("id", "hash", "seller",
        "price", "tickets", "description", "dateRange", "organizerResale", "eventType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingsForEventAndDateQuery.Listing {
      var id: ID? = null
      var hash: String? = null
      var seller: GetListingsForEventAndDateQuery.Seller? = null
      var price: GetListingsForEventAndDateQuery.Price? = null
      var tickets: GetListingsForEventAndDateQuery.Tickets? = null
      var description: String? = null
      var dateRange: GetListingsForEventAndDateQuery.DateRange2? = null
      var organizerResale: GetListingsForEventAndDateQuery.OrganizerResale2? = null
      var eventType: GetListingsForEventAndDateQuery.EventType2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is decoded by IDAdapters into an ID. hash and description use
          // NullableStringAdapter, so JSON null is allowed for them.
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> hash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // seller, dateRange and organizerResale are wrapped in nullable(). price, tickets and
          // eventType are not, so only the first three map a JSON null to Kotlin null.
          2 -> seller = Seller.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> price = Price.obj(false).fromJson(reader, customScalarAdapters)
          4 -> tickets = Tickets.obj(false).fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> dateRange = DateRange.obj(false).nullable().fromJson(reader, customScalarAdapters)
          7 -> organizerResale = OrganizerResale.obj(false).nullable().fromJson(reader, customScalarAdapters)
          8 -> eventType = EventType.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in argument order. An object lacking both price and eventType fails with
      // "price", since id passes and price is checked before tickets and eventType.
      return GetListingsForEventAndDateQuery.Listing(
        id = id ?: missingField(reader, "id"),
        hash = hash,
        seller = seller,
        price = price ?: missingField(reader, "price"),
        tickets = tickets ?: missingField(reader, "tickets"),
        description = description,
        dateRange = dateRange,
        organizerResale = organizerResale,
        eventType = eventType ?: missingField(reader, "eventType")
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order, emitting JSON null for absent optional values,
     * so the output always carries the full key set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingsForEventAndDateQuery.Listing) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("hash")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)
      writer.name("seller")
      Seller.obj(false).nullable().toJson(writer, customScalarAdapters, value.seller)
      writer.name("price")
      Price.obj(false).toJson(writer, customScalarAdapters, value.price)
      writer.name("tickets")
      Tickets.obj(false).toJson(writer, customScalarAdapters, value.tickets)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("dateRange")
      DateRange.obj(false).nullable().toJson(writer, customScalarAdapters, value.dateRange)
      writer.name("organizerResale")
      OrganizerResale.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.organizerResale)
      writer.name("eventType")
      EventType.obj(false).toJson(writer, customScalarAdapters, value.eventType)
    }
  }

  /**
   * Builds a TicketNode in which id and status are required and seating may be null.
   */
  object Node2 : Adapter<GetListingsForEventAndDateQuery.TicketNode> {
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "seating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingsForEventAndDateQuery.TicketNode {
      var id: ID? = null
      var status: TicketStatus2? = null
      var seating: GetListingsForEventAndDateQuery.TicketSeating? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          // status is decoded by TicketStatus_ResponseAdapter into TicketStatus2 without a
          // nullable() wrapper, and an absent key fails below.
          1 -> status = TicketStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // seating is both buffered and nullable. obj(true) lets Seating rewind into the seating
          // fragment adapter, and nullable() lets a JSON null become seating = null.
          2 -> seating = Seating.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetListingsForEventAndDateQuery.TicketNode(
        id = id ?: missingField(reader, "id"),
        status = status ?: missingField(reader, "status"),
        seating = seating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingsForEventAndDateQuery.TicketNode) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      TicketStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("seating")
      Seating.obj(true).nullable().toJson(writer, customScalarAdapters, value.seating)
    }
  }

  object OnEvent : Adapter<GetListingsForEventAndDateQuery.OnEvent> {
    val RESPONSE_NAMES: List<String> = listOf("listings")

    /**
     * Runs on the reader that Node has rewound, so it sees the same object whose __typename was
     * already read and picks out only "listings".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingsForEventAndDateQuery.OnEvent {
      var listings: GetListingsForEventAndDateQuery.Listings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listings = Listings.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // listings is required once the node is an Event. An Event node without "listings" therefore
      // fails here even though Node itself accepted the object.
      return GetListingsForEventAndDateQuery.OnEvent(
        listings = listings ?: missingField(reader, "listings")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingsForEventAndDateQuery.OnEvent) {
      writer.name("listings")
      Listings.obj(false).toJson(writer, customScalarAdapters, value.listings)
    }
  }

  /**
   * Holds only the organizer name, which is required and read with the non-null StringAdapter.
   */
  object OrganizerResale : Adapter<GetListingsForEventAndDateQuery.OrganizerResale2> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingsForEventAndDateQuery.OrganizerResale2 {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetListingsForEventAndDateQuery.OrganizerResale2(
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingsForEventAndDateQuery.OrganizerResale2
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads __typename, then rewinds and passes the same object to the page-info fragment adapter,
   * which reads the fragment's own fields. PageInfoField keeps both results side by side.
   */
  object PageInfo : Adapter<GetListingsForEventAndDateQuery.PageInfoField> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingsForEventAndDateQuery.PageInfoField {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start after the keys already consumed. The
      // rewind depends on Listings wrapping this adapter in obj(true).
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      // The fragment is parsed before this check. When __typename is missing, any fragment parsing
      // error therefore surfaces first, and only then does missingField report "__typename".
      return GetListingsForEventAndDateQuery.PageInfoField(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingsForEventAndDateQuery.PageInfoField
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys are written into the same object after __typename, flattening back
      // into one object what fromJson split into two values.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Two required money amounts. Each is read into its own value that combines __typename with the
   * money fragment.
   */
  object Price : Adapter<GetListingsForEventAndDateQuery.Price> {
    val RESPONSE_NAMES: List<String> = listOf("totalPrice",
        "sellerTotalPriceWithTransactionFee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingsForEventAndDateQuery.Price {
      var totalPrice: GetListingsForEventAndDateQuery.TotalPrice? = null
      var sellerTotalPriceWithTransactionFee: GetListingsForEventAndDateQuery.SellerTotalPriceWithTransactionFee? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both amounts use obj(true) because TotalPrice and SellerTotalPriceWithTransactionFee
          // rewind into MoneyImpl_ResponseAdapter.Money.
          0 -> totalPrice = TotalPrice.obj(true).fromJson(reader, customScalarAdapters)
          1 -> sellerTotalPriceWithTransactionFee = SellerTotalPriceWithTransactionFee.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object missing both amounts fails on "totalPrice", the first argument checked.
      return GetListingsForEventAndDateQuery.Price(
        totalPrice = totalPrice ?: missingField(reader, "totalPrice"),
        sellerTotalPriceWithTransactionFee = sellerTotalPriceWithTransactionFee ?: missingField(reader, "sellerTotalPriceWithTransactionFee")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingsForEventAndDateQuery.Price) {
      writer.name("totalPrice")
      TotalPrice.obj(true).toJson(writer, customScalarAdapters, value.totalPrice)
      writer.name("sellerTotalPriceWithTransactionFee")
      SellerTotalPriceWithTransactionFee.obj(true)
          .toJson(writer, customScalarAdapters, value.sellerTotalPriceWithTransactionFee)
    }
  }

  /**
   * Follows the same __typename-then-rewind pattern as PageInfo and delegates the whole seating
   * object to SeatingImpl_ResponseAdapter.Seating.
   */
  object Seating : Adapter<GetListingsForEventAndDateQuery.TicketSeating> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetListingsForEventAndDateQuery.TicketSeating {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind relies on Node2 wrapping this adapter in obj(true).
      reader.rewind()
      val seating = SeatingImpl_ResponseAdapter.Seating.fromJson(reader, customScalarAdapters)
      return GetListingsForEventAndDateQuery.TicketSeating(
        __typename = __typename ?: missingField(reader, "__typename"),
        seating = seating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingsForEventAndDateQuery.TicketSeating
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeatingImpl_ResponseAdapter.Seating.toJson(writer, customScalarAdapters, value.seating)
    }
  }

  /**
   * A listing may have no seller at all, but once a seller object is present, all three of its
   * fields are required.
   */
  object Seller : Adapter<GetListingsForEventAndDateQuery.Seller> {
    val RESPONSE_NAMES: List<String> = listOf("name", "avatarUrl",
        "isViewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingsForEventAndDateQuery.Seller {
      var name: String? = null
      var avatarUrl: String? = null
      var isViewer: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // isViewer is read by BooleanAdapter and has no default, so an absent key throws below
          // instead of becoming false.
          2 -> isViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetListingsForEventAndDateQuery.Seller(
        name = name ?: missingField(reader, "name"),
        avatarUrl = avatarUrl ?: missingField(reader, "avatarUrl"),
        isViewer = isViewer ?: missingField(reader, "isViewer")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingsForEventAndDateQuery.Seller) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("avatarUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
      writer.name("isViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewer)
    }
  }

  /**
   * Same shape as TotalPrice: __typename plus the money fragment read from the same rewound
   * object. Only the produced type differs.
   */
  object SellerTotalPriceWithTransactionFee :
      Adapter<GetListingsForEventAndDateQuery.SellerTotalPriceWithTransactionFee> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetListingsForEventAndDateQuery.SellerTotalPriceWithTransactionFee {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind relies on Price wrapping this adapter in obj(true).
      reader.rewind()
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      return GetListingsForEventAndDateQuery.SellerTotalPriceWithTransactionFee(
        __typename = __typename ?: missingField(reader, "__typename"),
        money = money
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingsForEventAndDateQuery.SellerTotalPriceWithTransactionFee
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  /**
   * Holds one listing's ticket edges. edges is required, though an empty array is accepted and
   * gives an empty list.
   */
  object Tickets : Adapter<GetListingsForEventAndDateQuery.Tickets> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingsForEventAndDateQuery.Tickets {
      var edges: List<GetListingsForEventAndDateQuery.TicketEdge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges = Edge1.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetListingsForEventAndDateQuery.Tickets(
        edges = edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingsForEventAndDateQuery.Tickets) {
      writer.name("edges")
      Edge1.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Reads __typename, then rewinds so MoneyImpl_ResponseAdapter.Money reads the money fields of
   * the same object.
   */
  object TotalPrice : Adapter<GetListingsForEventAndDateQuery.TotalPrice> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetListingsForEventAndDateQuery.TotalPrice {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      return GetListingsForEventAndDateQuery.TotalPrice(
        __typename = __typename ?: missingField(reader, "__typename"),
        money = money
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetListingsForEventAndDateQuery.TotalPrice
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The money fields go into the same object as __typename, so each written amount is one flat
      // JSON object.
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }
}
