/*
 * Converts the JSON response of the ticket-details query to and from the GetTicketDetailsQuery
 * model classes, using one stateless adapter object per nested selection. Data reads the nullable
 * node. Node reads its __typename and, only for a Ticket, rewinds and reads the same object again
 * through OnTicket, which hands each field to its own adapter. Event, Seating, PricePaid and
 * TicketSharing first read their own fields, then rewind and pass the same object to a shared
 * fragment adapter, so each of them is wrapped with obj(true) to buffer the object for that second
 * pass. Required fields that never appear end in missingField. The toJson methods write keys in
 * the same order as each RESPONSE_NAMES list.
 */
package apollo.adapter

import app.graphql.TicketKind
import apollo.GetTicketDetailsQuery
import apollo.fragment.EventDateInfoImpl_ResponseAdapter_EventDateInfo
import apollo.fragment.MoneyImpl_ResponseAdapter
import apollo.fragment.SeatingImpl_ResponseAdapter
import apollo.fragment.TicketSharingImpl_ResponseAdapter
import apollo.type.adapter.TicketSource_ResponseAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object GetTicketDetailsQuery_ResponseAdapter {
  object Data : Adapter<GetTicketDetailsQuery.Data> {
    /**
     * Index 0 of this list is the value selectName returns for node, which the when branch below
     * relies on.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketDetailsQuery.Data {
      // Stays null when the node key is absent or holds JSON null, and Data accepts that null as
      // is.
      var _node: GetTicketDetailsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole node object so Node.fromJson can rewind it later, and
          // nullable() turns a JSON null into a Kotlin null instead of an object read.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTicketDetailsQuery.Data(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTicketDetailsQuery.Data
    ) {
      writer.name("node")
      // Uses the same buffered, nullable wrapper as fromJson, so a null node is written as JSON
      // null under the node key.
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetTicketDetailsQuery.Node> {
    /**
     * Only __typename is listed here, so every other key in the node is passed over on this first
     * pass and read again later by OnTicket.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketDetailsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A node without __typename cannot be matched against any type, so it fails here with an
      // IllegalStateException before the Ticket test is made.
      check(__typename != null) { "__typename was not found" }
      return GetTicketDetailsQuery.Node(
        __typename = __typename,
        // The Ticket fields are only read when the typename matches
        onTicket = if (possibleTypes("Ticket").evaluate(customScalarAdapters.falseVariables,
                      __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                    // The loop above has already gone past the fields, so the reader goes back to
                    // the start of the buffered node and OnTicket reads it again. OnTicket's list
                    // does not include __typename, so that key is passed over the second time.
                    reader.rewind()
                    OnTicket.fromJson(reader, customScalarAdapters)
                  } else {
                    null
                  }
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTicketDetailsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When onTicket is null only __typename is written. Otherwise the Ticket fields are added to
      // the same JSON object with no nested object around them, which matches the flat layout
      // fromJson reads.
      value.onTicket?.let { OnTicket.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnTicket : Adapter<GetTicketDetailsQuery.OnTicket> {
    /**
     * The when branches in fromJson match these names by position, 0 for id through 10 for
     * isRepersonalizationAllowed, so reordering or inserting a name means renumbering those
     * branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "event",
      "dateRange",
      "eventType",
      "ticketSharing",
      "pricePaid",
      "seller",
      "boughtAt",
      "ticketSource",
      "seating",
      "isRepersonalizationAllowed"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketDetailsQuery.OnTicket {
      // Each local stays null until its key is seen. A key that appears twice is read twice, and
      // the later value wins.
      var _id: ID? = null
      var _event: GetTicketDetailsQuery.Event? = null
      var _dateRange: GetTicketDetailsQuery.DateRange? = null
      var _eventType: GetTicketDetailsQuery.EventType? = null
      var _ticketSharing: GetTicketDetailsQuery.TicketSharing? = null
      var _pricePaid: GetTicketDetailsQuery.PricePaid? = null
      var _seller: GetTicketDetailsQuery.Seller? = null
      var _boughtAt: OffsetDateTime? = null
      var _ticketSource: TicketKind? = null
      var _seating: GetTicketDetailsQuery.Seating? = null
      var _isRepersonalizationAllowed: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          // Event, TicketSharing, PricePaid and Seating are wrapped with obj(true) because their
          // fromJson rewinds. DateRange, EventType and Seller never rewind and are read with
          // obj(false).
          1 -> _event = Event.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _dateRange = DateRange.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _eventType = EventType.obj(false).fromJson(reader, customScalarAdapters)
          4 -> _ticketSharing = TicketSharing.obj(true).fromJson(reader,
              customScalarAdapters)
          5 -> _pricePaid = PricePaid.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _seller = Seller.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _boughtAt = JavaOffsetDateTimeAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Not wrapped in nullable(), so ticketSource is treated as required, and its value is a
          // TicketKind produced by TicketSource_ResponseAdapter.
          8 -> _ticketSource = TicketSource_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> _seating = Seating.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          10 -> _isRepersonalizationAllowed = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Six fields are required and throw through missingField when their key never appeared. The
      // other five, dateRange, pricePaid, seller, boughtAt and seating, may stay null. For
      // example, a ticket whose JSON lacks ticketSource fails here even if every other key is
      // present.
      return GetTicketDetailsQuery.OnTicket(
        id = _id ?: missingField(reader, "id"),
        event = _event ?: missingField(reader, "event"),
        dateRange = _dateRange,
        eventType = _eventType ?: missingField(reader, "eventType"),
        ticketSharing = _ticketSharing ?: missingField(reader,
            "ticketSharing"),
        pricePaid = _pricePaid,
        seller = _seller,
        boughtAt = _boughtAt,
        ticketSource = _ticketSource ?: missingField(reader,
            "ticketSource"),
        seating = _seating,
        isRepersonalizationAllowed = _isRepersonalizationAllowed
            ?: missingField(reader, "isRepersonalizationAllowed")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTicketDetailsQuery.OnTicket
    ) {
      // All eleven keys are always written, in list order. The optional ones go through nullable()
      // adapters, so a null model value is written as JSON null rather than being left out.
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("event")
      Event.obj(true).toJson(writer, customScalarAdapters, value.event)
      writer.name("dateRange")
      DateRange.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.dateRange)
      writer.name("eventType")
      EventType.obj(false).toJson(writer, customScalarAdapters, value.eventType)
      writer.name("ticketSharing")
      TicketSharing.obj(true).toJson(writer, customScalarAdapters,
          value.ticketSharing)
      writer.name("pricePaid")
      PricePaid.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.pricePaid)
      writer.name("seller")
      Seller.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.seller)
      writer.name("boughtAt")
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
          value.boughtAt)
      writer.name("ticketSource")
      TicketSource_ResponseAdapter.toJson(writer, customScalarAdapters, value.ticketSource)
      writer.name("seating")
      Seating.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.seating)
      writer.name("isRepersonalizationAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isRepersonalizationAllowed)
    }
  }

  object Event : Adapter<GetTicketDetailsQuery.Event> {
    /**
     * Only these five keys are read in the first pass. Any keys that belong to the EventDateInfo
     * fragment are passed over here and picked up after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "name",
      "hasOngoingEventType",
      "location"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketDetailsQuery.Event {
      var __typename: String? = null
      var id: ID? = null
      var name: String? = null
      var hasOngoingEventType: Boolean? = null
      var location: GetTicketDetailsQuery.Location? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasOngoingEventType = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> location = Location.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered event object lets the EventDateInfo fragment
      // adapter read its own fields from the same JSON. This works only because OnTicket wraps
      // Event with obj(true).
      reader.rewind()
      val eventDateInfo = EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader,
          customScalarAdapters)
      return GetTicketDetailsQuery.Event(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        hasOngoingEventType = hasOngoingEventType ?: missingField(reader,
            "hasOngoingEventType"),
        location = location,
        eventDateInfo = eventDateInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTicketDetailsQuery.Event
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("hasOngoingEventType")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOngoingEventType)
      writer.name("location")
      Location.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.location)
      // The fragment's fields are written straight into the event object after location, with no
      // nested object, which matches the single object that fromJson reads twice.
      EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer, customScalarAdapters,
          value.eventDateInfo)
    }
  }

  object Location : Adapter<GetTicketDetailsQuery.Location> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "city"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketDetailsQuery.Location {
      var id: ID? = null
      var name: String? = null
      var city: GetTicketDetailsQuery.City? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // City is read without nullable(), and a missing city makes missingField fail the whole
          // Location. Location itself is optional inside Event, so a null location never reaches
          // this adapter.
          2 -> city = City.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTicketDetailsQuery.Location(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        city = city ?: missingField(reader, "city")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTicketDetailsQuery.Location
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("city")
      City.obj(false).toJson(writer, customScalarAdapters, value.city)
    }
  }

  object City : Adapter<GetTicketDetailsQuery.City> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    /**
     * City needs exactly one key, and an object without name fails through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketDetailsQuery.City {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTicketDetailsQuery.City(
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTicketDetailsQuery.City
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the dateRange object into GetTicketDetailsQuery.DateRange. startDate is required and
   * endDate may be null or absent.
   */
  object DateRange : Adapter<GetTicketDetailsQuery.DateRange> {
    val RESPONSE_NAMES: List<String> = listOf(
      "startDate",
      "endDate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketDetailsQuery.DateRange {
      var startDate: OffsetDateTime? = null
      var endDate: OffsetDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // startDate uses the plain adapter while endDate uses nullable(), which matches the
          // model rule that only endDate may be null.
          0 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetTicketDetailsQuery.DateRange(
        startDate = startDate ?: missingField(reader, "startDate"),
        endDate = endDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTicketDetailsQuery.DateRange
    ) {
      writer.name("startDate")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      // A null endDate is written as JSON null, so the endDate key is always present in the
      // output.
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
          value.endDate)
    }
  }

  object Seating : Adapter<GetTicketDetailsQuery.Seating> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketDetailsQuery.Seating {
      // Only __typename is read directly, and the rest of the seating object is left for the
      // SeatingImpl fragment adapter after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the buffered object lets SeatingImpl_ResponseAdapter.Seating
      // read all the seating fields, including __typename again if it lists it.
      reader.rewind()
      val seating = SeatingImpl_ResponseAdapter.Seating.fromJson(reader, customScalarAdapters)
      return GetTicketDetailsQuery.Seating(
        __typename = __typename ?: missingField(reader, "__typename"),
        seating = seating
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTicketDetailsQuery.Seating
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same seating object right after __typename.
      SeatingImpl_ResponseAdapter.Seating.toJson(writer, customScalarAdapters, value.seating)
    }
  }

  object PricePaid : Adapter<GetTicketDetailsQuery.PricePaid> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketDetailsQuery.PricePaid {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rewind pattern as Seating: the Money fragment adapter reads the price object from
      // its start, which relies on OnTicket using PricePaid.obj(true).
      reader.rewind()
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      return GetTicketDetailsQuery.PricePaid(
        __typename = __typename ?: missingField(reader, "__typename"),
        money = money
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTicketDetailsQuery.PricePaid
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Money fields are written flat after __typename, inside the object that the enclosing
      // obj(true) wrapper opens and closes.
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  object EventType : Adapter<GetTicketDetailsQuery.EventType> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "startDate",
      "endDate"
    )

    /**
     * EventType needs id, title and startDate, while endDate may be null or absent. Because it
     * never rewinds, it can be read with obj(false).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketDetailsQuery.EventType {
      var id: ID? = null
      var title: String? = null
      var startDate: OffsetDateTime? = null
      var endDate: OffsetDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          3 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For example, an event type with only id and title present fails on startDate here, while
      // one that lacks only endDate is built with endDate set to null.
      return GetTicketDetailsQuery.EventType(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        startDate = startDate ?: missingField(reader, "startDate"),
        endDate = endDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTicketDetailsQuery.EventType
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("startDate")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
          value.endDate)
    }
  }

  object Seller : Adapter<GetTicketDetailsQuery.Seller> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "avatarUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketDetailsQuery.Seller {
      var name: String? = null
      var avatarUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both seller fields accept JSON null, so an empty seller object becomes Seller(name =
          // null, avatarUrl = null) without any missingField failure.
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> avatarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTicketDetailsQuery.Seller(
        name = name,
        avatarUrl = avatarUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTicketDetailsQuery.Seller
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("avatarUrl")
      // Both keys are always written, even when their values are null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
    }
  }

  object TicketSharing : Adapter<GetTicketDetailsQuery.TicketSharing> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketDetailsQuery.TicketSharing {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The ticket-sharing object is read a second time by the TicketSharingImpl fragment adapter.
      // The missingField check on __typename runs only after that second pass, as it does in
      // Event.
      reader.rewind()
      val ticketSharing = TicketSharingImpl_ResponseAdapter.TicketSharing.fromJson(reader,
          customScalarAdapters)
      return GetTicketDetailsQuery.TicketSharing(
        __typename = __typename ?: missingField(reader, "__typename"),
        ticketSharing = ticketSharing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTicketDetailsQuery.TicketSharing
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same JSON object, mirroring the two
      // passes in fromJson.
      TicketSharingImpl_ResponseAdapter.TicketSharing.toJson(writer, customScalarAdapters,
          value.ticketSharing)
    }
  }
}
