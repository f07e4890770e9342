/*
 * Converts between JSON objects and the TeltaRia model classes, starting at the TeltaRia adapter
 * and passing each child object to the adapter of its model type through the library's obj(),
 * list() and nullable() wrappers. Event leads on to Country, Location, the four type lists with
 * their edges and nodes and a date fragment, and Product leads on to DisplayPrice and EventType.
 * Adapters that embed another fragment read the same JSON object twice: first for __typename,
 * then, after reader.rewind(), through that fragment's own adapter. That second pass relies on
 * each such adapter being reached through obj(true), which buffers the object, and every use in
 * this file does so. On writing, a fragment's fields go into the same object right after
 * __typename, with no key of their own.
 */
package apollo.fragment

import apollo.type.adapter.EventCategory_ResponseAdapter
import apollo.type.adapter.TicketCategory_ResponseAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.EventCategory
import app.graphql.TicketCategory
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


/**
 * Adapters for the TeltaRia fragment, one nested object per selection set. Each fromJson
 * reads known field names into local variables, checks the required ones and then builds the
 * model. Each toJson writes the same fields back in RESPONSE_NAMES order.
 */
object TeltaRiaImpl_ResponseAdapter {
  /**
   * Holds only a required name and never rewinds, so Location reads it through City.obj(false).
   */
  object City : Adapter<apollo.fragment.TeltaRia.City> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    /**
     * fromJson expects the reader to be inside the object already, because the obj() wrapper the
     * callers use opens and closes it. selectName gives the index of the next field in
     * RESPONSE_NAMES. Any other result ends the loop, including the end of the object. Example:
     * {"name":"Lyon"} gives 0, reads "Lyon", then the end breaks the loop, giving City(name =
     * "Lyon").
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.City {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, which is why name can be passed as non-null below. A city
      // object with no name key fails here.
      if (name == null) missingField(reader, "name")

      return apollo.fragment.TeltaRia.City(
        name = name
      )
    }

    /**
     * Writes the key and value only; the braces come from the obj() wrapper that calls this.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.City) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Pairs __typename with the fields read by `CountryImpl_ResponseAdapter$Country`. Event reads it
   * as Country.obj(true) so that the rewind inside fromJson has a buffered object to go back over.
   */
  object Country : Adapter<apollo.fragment.TeltaRia.Country> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The first pass keeps only __typename. An object without that key still runs through the
     * whole loop and the fragment pass, and only then fails at the check below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.Country {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // After the rewind the reader is back at the first field of the same object. The fragment
      // adapter therefore parses every key itself, no matter how far the loop above got.
      val country = `CountryImpl_ResponseAdapter$Country`.fromJson(reader, customScalarAdapters)
      // This check comes after the fragment pass, so an error raised inside the fragment's parsing
      // is reported ahead of a missing __typename.
      if (typename == null) missingField(reader, "__typename")

      return apollo.fragment.TeltaRia.Country(
        __typename = typename,
        country = country
      )
    }

    /**
     * Mirrors the two passes: __typename first, then the fragment adapter adds its own keys to
     * this same JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.Country) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      `CountryImpl_ResponseAdapter$Country`.toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * Same two-pass shape as Country, with MoneyImpl_ResponseAdapter.Money as the second pass.
   * Product reads it as DisplayPrice.obj(true), which gives the rewind its buffer.
   */
  object DisplayPrice : Adapter<apollo.fragment.TeltaRia.DisplayPrice> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.DisplayPrice {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // The Money adapter starts from the object's first field again and sees __typename a second
      // time along with its own keys.
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      if (typename == null) missingField(reader, "__typename")

      return apollo.fragment.TeltaRia.DisplayPrice(
        __typename = typename,
        money = money
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.DisplayPrice) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.name call precedes this, so the Money fields are written straight into the
      // displayPrice object.
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  /**
   * Element type of EntranceTypes.edges. Its node goes through Node, which rewinds, so the node is
   * wrapped in obj(true), while the edge itself needs no buffering.
   */
  object Edge : Adapter<apollo.fragment.TeltaRia.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )

    /**
     * Example: {"node":{"__typename":"T"}} gives index 0, and Node.obj(true) buffers and parses
     * the inner object. The end of the edge object then breaks the loop. An edge with no node key
     * fails at the check below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.Edge {
      var node: apollo.fragment.TeltaRia.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (node == null) missingField(reader, "node")

      return apollo.fragment.TeltaRia.Edge(
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Element type of EntranceGroupedTypes.edges: the same as Edge, but with Node1 as the buffered
   * node adapter.
   */
  object Edge1 : Adapter<apollo.fragment.TeltaRia.Edge1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )

    /**
     * node is required; Node1.obj(true) buffers the node object because Node1 rewinds over it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.Edge1 {
      var node: apollo.fragment.TeltaRia.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (node == null) missingField(reader, "node")

      return apollo.fragment.TeltaRia.Edge1(
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.Edge1) {
      writer.name("node")
      Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Same shape as Edge. Node2 reads the same TeltaRiaEventType fragment as Node into a
   * separate model type.
   */
  object Edge2 : Adapter<apollo.fragment.TeltaRia.Edge2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )

    /**
     * node is required here too, so an edge without a node key ends in missingField rather than
     * producing an Edge2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.Edge2 {
      var node: apollo.fragment.TeltaRia.Node2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (node == null) missingField(reader, "node")

      return apollo.fragment.TeltaRia.Edge2(
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.Edge2) {
      writer.name("node")
      Node2.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Element type of NonEntranceGroupedTypes.edges, with Node3 as the buffered node adapter.
   */
  object Edge3 : Adapter<apollo.fragment.TeltaRia.Edge3> {
    val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )

    /**
     * Same loop as the other edges; only the node adapter differs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.Edge3 {
      var node: apollo.fragment.TeltaRia.Node3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node3.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (node == null) missingField(reader, "node")

      return apollo.fragment.TeltaRia.Edge3(
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.Edge3) {
      writer.name("node")
      Node3.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Wraps a single required list of Edge1. Event reads this object without nullable() and checks
   * it as required.
   */
  object EntranceGroupedTypes : Adapter<apollo.fragment.TeltaRia.EntranceGroupedTypes> {
    val RESPONSE_NAMES: List<String> = listOf(
      "edges"
    )

    /**
     * Edge1.obj(false).list() reads a JSON array and opens each element with obj(false). Edge1
     * never rewinds; the buffering happens one level down, where Edge1 wraps Node1 in obj(true).
     * An empty array gives an empty list and passes the check; only a missing key fails.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.EntranceGroupedTypes {
      var edges: List<apollo.fragment.TeltaRia.Edge1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges = Edge1.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (edges == null) missingField(reader, "edges")

      return apollo.fragment.TeltaRia.EntranceGroupedTypes(
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.EntranceGroupedTypes) {
      writer.name("edges")
      Edge1.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Same shape as EntranceGroupedTypes with Edge elements. Event reads this one through
   * nullable(), so the whole object may be null or absent there.
   */
  object EntranceTypes : Adapter<apollo.fragment.TeltaRia.EntranceTypes> {
    val RESPONSE_NAMES: List<String> = listOf(
      "edges"
    )

    /**
     * Even though the parent allows this object to be null, a present object must still carry an
     * edges key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.EntranceTypes {
      var edges: List<apollo.fragment.TeltaRia.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (edges == null) missingField(reader, "edges")

      return apollo.fragment.TeltaRia.EntranceTypes(
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.EntranceTypes) {
      writer.name("edges")
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * List holder for Edge3 elements; Event treats it as required, like entranceGroupedTypes.
   */
  object NonEntranceGroupedTypes : Adapter<apollo.fragment.TeltaRia.NonEntranceGroupedTypes> {
    val RESPONSE_NAMES: List<String> = listOf(
      "edges"
    )

    /**
     * An empty edges array is accepted; only an absent key reaches missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.NonEntranceGroupedTypes {
      var edges: List<apollo.fragment.TeltaRia.Edge3>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges = Edge3.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (edges == null) missingField(reader, "edges")

      return apollo.fragment.TeltaRia.NonEntranceGroupedTypes(
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.NonEntranceGroupedTypes) {
      writer.name("edges")
      Edge3.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * List holder for Edge2 elements; Event reads it through nullable(), so it may be missing as a
   * whole.
   */
  object NonEntranceTypes : Adapter<apollo.fragment.TeltaRia.NonEntranceTypes> {
    val RESPONSE_NAMES: List<String> = listOf(
      "edges"
    )

    /**
     * Same rule as the other holders: a present object must have edges, though the list may be
     * empty.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.NonEntranceTypes {
      var edges: List<apollo.fragment.TeltaRia.Edge2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges = Edge2.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (edges == null) missingField(reader, "edges")

      return apollo.fragment.TeltaRia.NonEntranceTypes(
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.NonEntranceTypes) {
      writer.name("edges")
      Edge2.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Reads twelve named fields plus a second pass for the event date fragment. TeltaRia wraps it in
   * obj(true).nullable(), and the obj(true) part is what lets the rewind below work.
   */
  object Event : Adapter<apollo.fragment.TeltaRia.Event> {
    /**
     * Each index in the when below is this name's position in the list. Inserting or reordering a
     * name means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "name",
      "category",
      "country",
      "imageUrl",
      "headerImageUrl",
      "location",
      "entranceTypes",
      "entranceGroupedTypes",
      "nonEntranceTypes",
      "nonEntranceGroupedTypes"
    )

    /**
     * Six fields have nullable adapters and no check: category, imageUrl, headerImageUrl,
     * location, entranceTypes and nonEntranceTypes. They may be JSON null or absent. The other six
     * are checked after the second pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.Event {
      var typename: String? = null
      var id: ID? = null
      var name: String? = null
      var category: EventCategory? = null
      var country: apollo.fragment.TeltaRia.Country? = null
      var imageUrl: String? = null
      var headerImageUrl: String? = null
      var location: apollo.fragment.TeltaRia.Location? = null
      var entranceTypes: apollo.fragment.TeltaRia.EntranceTypes? = null
      var entranceGroupedTypes: apollo.fragment.TeltaRia.EntranceGroupedTypes? = null
      var nonEntranceTypes: apollo.fragment.TeltaRia.NonEntranceTypes? = null
      var nonEntranceGroupedTypes: apollo.fragment.TeltaRia.NonEntranceGroupedTypes? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() outside the enum adapter turns a JSON null into a null category instead of
          // passing it to EventCategory_ResponseAdapter.
          3 -> category = EventCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // country is buffered with obj(true) because Country rewinds over its own object, and it
          // is checked as required below.
          4 -> country = Country.obj(true).fromJson(reader, customScalarAdapters)
          5 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> headerImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // location may be missing or null as a whole, but when it is present, Location.fromJson
          // requires both its name and its city.
          7 -> location = Location.obj(false).nullable().fromJson(reader, customScalarAdapters)
          8 -> entranceTypes = EntranceTypes.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Unlike entranceTypes just above, there is no nullable() here, and the field is checked
          // as required below.
          9 -> entranceGroupedTypes = EntranceGroupedTypes.obj(false).fromJson(reader, customScalarAdapters)
          10 -> nonEntranceTypes = NonEntranceTypes.obj(false).nullable().fromJson(reader, customScalarAdapters)
          11 -> nonEntranceGroupedTypes = NonEntranceGroupedTypes.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // The whole Event object is handed to EventDateInfoImpl_ResponseAdapter_EventDateInfo, which
      // reads it from its first field again.
      val eventDateInfo = EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader, customScalarAdapters)
      // The checks run in this order, so an event missing both id and name reports id.
      if (typename == null) missingField(reader, "__typename")
      if (id == null) missingField(reader, "id")
      if (name == null) missingField(reader, "name")
      if (country == null) missingField(reader, "country")
      if (entranceGroupedTypes == null) missingField(reader, "entranceGroupedTypes")
      if (nonEntranceGroupedTypes == null) missingField(reader, "nonEntranceGroupedTypes")

      return apollo.fragment.TeltaRia.Event(
        __typename = typename,
        id = id,
        name = name,
        category = category,
        country = country,
        imageUrl = imageUrl,
        headerImageUrl = headerImageUrl,
        location = location,
        entranceTypes = entranceTypes,
        entranceGroupedTypes = entranceGroupedTypes,
        nonEntranceTypes = nonEntranceTypes,
        nonEntranceGroupedTypes = nonEntranceGroupedTypes,
        eventDateInfo = eventDateInfo
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order. The nullable adapters write JSON null for absent
     * optional values, so every key is always present in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.Event) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("category")
      EventCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)

      writer.name("country")
      Country.obj(true).toJson(writer, customScalarAdapters, value.country)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("headerImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headerImageUrl)

      writer.name("location")
      Location.obj(false).nullable().toJson(writer, customScalarAdapters, value.location)

      writer.name("entranceTypes")
      EntranceTypes.obj(false).nullable().toJson(writer, customScalarAdapters, value.entranceTypes)

      writer.name("entranceGroupedTypes")
      EntranceGroupedTypes.obj(false).toJson(writer, customScalarAdapters, value.entranceGroupedTypes)

      writer.name("nonEntranceTypes")
      NonEntranceTypes.obj(false).nullable().toJson(writer, customScalarAdapters, value.nonEntranceTypes)

      writer.name("nonEntranceGroupedTypes")
      NonEntranceGroupedTypes.obj(false).toJson(writer, customScalarAdapters, value.nonEntranceGroupedTypes)
      // No key is written before this call, so the date fragment's fields land directly in the
      // Event object after nonEntranceGroupedTypes.
      EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer, customScalarAdapters, value.eventDateInfo)
    }
  }

  /**
   * A flat object with no fragment pass, so Product reads it through EventType.obj(false).
   */
  object EventType : Adapter<apollo.fragment.TeltaRia.EventType> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "startDate",
      "endDate",
      "ticketCategory"
    )

    /**
     * id, title, startDate and ticketCategory are checked below. endDate goes through nullable(),
     * so it may be absent or JSON null. Example: an object with id, title, startDate and
     * ticketCategory but no endDate gives EventType(endDate = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.EventType {
      var id: ID? = null
      var title: String? = null
      var startDate: OffsetDateTime? = null
      var endDate: OffsetDateTime? = null
      var ticketCategory: TicketCategory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          3 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          // No nullable() wrapper here, unlike Event.category, and the field is checked as
          // required.
          4 -> ticketCategory = TicketCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) missingField(reader, "id")
      if (title == null) missingField(reader, "title")
      if (startDate == null) missingField(reader, "startDate")
      if (ticketCategory == null) missingField(reader, "ticketCategory")

      return apollo.fragment.TeltaRia.EventType(
        id = id,
        title = title,
        startDate = startDate,
        endDate = endDate,
        ticketCategory = ticketCategory
      )
    }

    /**
     * Writes all five keys in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.EventType) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("startDate")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)

      // A null endDate is written as JSON null through the nullable adapter, so the key is still
      // present.
      writer.name("endDate")
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)

      writer.name("ticketCategory")
      TicketCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.ticketCategory)
    }
  }

  /**
   * Holds a name and a city, both required. There is no rewind here, so Event reads it with
   * obj(false) and makes the whole location optional with nullable().
   */
  object Location : Adapter<apollo.fragment.TeltaRia.Location> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "city"
    )

    /**
     * Example: {"name":"Hall","city":{"name":"Lyon"}} gives 0, which reads "Hall". Then 1 hands
     * the nested object to City.obj(false), and the end of the object breaks the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.Location {
      var name: String? = null
      var city: apollo.fragment.TeltaRia.City? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = City.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in this order, so a location with neither key reports name.
      if (name == null) missingField(reader, "name")
      if (city == null) missingField(reader, "city")

      return apollo.fragment.TeltaRia.Location(
        name = name,
        city = city
      )
    }

    /**
     * City is written through the same obj(false) wrapper that reads it, which supplies the nested
     * braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.Location) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("city")
      City.obj(false).toJson(writer, customScalarAdapters, value.city)
    }
  }

  /**
   * Node and Node2 both read the TeltaRiaEventType fragment. Node1 and Node3 read
   * TeltaRiaGroupedEventType. Only __typename is read by name here; everything else comes
   * from the rewound pass.
   */
  object Node : Adapter<apollo.fragment.TeltaRia.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Every use in this file reaches Node through obj(true), in Edge, so the rewind below has a
     * buffered object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.Node {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // Node2 calls this same fragment adapter, so changing that fragment's parsing changes both
      // EntranceTypes and NonEntranceTypes nodes.
      val teltaRiaEventType = `TeltaRiaEventTypeImpl_ResponseAdapter$TeltaRiaEventType`.fromJson(reader, customScalarAdapters)
      if (typename == null) missingField(reader, "__typename")

      return apollo.fragment.TeltaRia.Node(
        __typename = typename,
        teltaRiaEventType = teltaRiaEventType
      )
    }

    /**
     * __typename is written first, then the fragment's keys into the same node object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      `TeltaRiaEventTypeImpl_ResponseAdapter$TeltaRiaEventType`.toJson(writer, customScalarAdapters, value.teltaRiaEventType)
    }
  }

  /**
   * Same two passes as Node, with the grouped fragment adapter in the second pass. Edge1 wraps it
   * in obj(true).
   */
  object Node1 : Adapter<apollo.fragment.TeltaRia.Node1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.Node1 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // Node3 uses this same adapter, so both grouped edge lists share its parsing rules.
      val teltaRiaGroupedEventType = TeltaRiaGroupedEventTypeImpl_ResponseAdapter.TeltaRiaGroupedEventType.fromJson(reader, customScalarAdapters)
      if (typename == null) missingField(reader, "__typename")

      return apollo.fragment.TeltaRia.Node1(
        __typename = typename,
        teltaRiaGroupedEventType = teltaRiaGroupedEventType
      )
    }

    /**
     * Writes __typename, then lets the grouped fragment add its keys to this node object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TeltaRiaGroupedEventTypeImpl_ResponseAdapter.TeltaRiaGroupedEventType.toJson(writer, customScalarAdapters, value.teltaRiaGroupedEventType)
    }
  }

  /**
   * Reached only through Edge2, which buffers it with obj(true).
   */
  object Node2 : Adapter<apollo.fragment.TeltaRia.Node2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.Node2 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // This is the same fragment adapter that Node uses; only the model type built around it
      // differs.
      val teltaRiaEventType = `TeltaRiaEventTypeImpl_ResponseAdapter$TeltaRiaEventType`.fromJson(reader, customScalarAdapters)
      if (typename == null) missingField(reader, "__typename")

      return apollo.fragment.TeltaRia.Node2(
        __typename = typename,
        teltaRiaEventType = teltaRiaEventType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.Node2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      `TeltaRiaEventTypeImpl_ResponseAdapter$TeltaRiaEventType`.toJson(writer, customScalarAdapters, value.teltaRiaEventType)
    }
  }

  /**
   * Reached only through Edge3, which buffers it with obj(true).
   */
  object Node3 : Adapter<apollo.fragment.TeltaRia.Node3> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.Node3 {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // This is the same grouped fragment adapter that Node1 uses.
      val teltaRiaGroupedEventType = TeltaRiaGroupedEventTypeImpl_ResponseAdapter.TeltaRiaGroupedEventType.fromJson(reader, customScalarAdapters)
      if (typename == null) missingField(reader, "__typename")

      return apollo.fragment.TeltaRia.Node3(
        __typename = typename,
        teltaRiaGroupedEventType = teltaRiaGroupedEventType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.Node3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TeltaRiaGroupedEventTypeImpl_ResponseAdapter.TeltaRiaGroupedEventType.toJson(writer, customScalarAdapters, value.teltaRiaGroupedEventType)
    }
  }

  /**
   * Two-pass holder for `OrganizerBrandImpl_ResponseAdapter$OrganizerBrand`. TeltaRia reads it as
   * obj(true).nullable(), so the brand may be null, but a present brand must have __typename.
   */
  object OrganizerBrand : Adapter<apollo.fragment.TeltaRia.OrganizerBrand> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.OrganizerBrand {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // The fragment adapter reads the brand object from its first field after the rewind.
      val organizerBrand = `OrganizerBrandImpl_ResponseAdapter$OrganizerBrand`.fromJson(reader, customScalarAdapters)
      if (typename == null) missingField(reader, "__typename")

      return apollo.fragment.TeltaRia.OrganizerBrand(
        __typename = typename,
        organizerBrand = organizerBrand
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.OrganizerBrand) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      `OrganizerBrandImpl_ResponseAdapter$OrganizerBrand`.toJson(writer, customScalarAdapters, value.organizerBrand)
    }
  }

  /**
   * Top of this file's adapter tree. Nothing here wraps it, and each field is handed to one of the
   * nested adapters above.
   */
  object TeltaRia : Adapter<apollo.fragment.TeltaRia> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "ticketProvider",
      "event",
      "organizerBrand",
      "products"
    )

    /**
     * id, ticketProvider and products are required. Example:
     * {"id":"5","ticketProvider":{...},"products":[]} gives event = null, organizerBrand = null
     * and an empty product list without reaching missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia {
      var id: ID? = null
      var ticketProvider: apollo.fragment.TeltaRia.TicketProvider? = null
      var event: apollo.fragment.TeltaRia.Event? = null
      var organizerBrand: apollo.fragment.TeltaRia.OrganizerBrand? = null
      var products: List<apollo.fragment.TeltaRia.Product>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          // ticketProvider, event and organizerBrand all use obj(true), because their adapters
          // rewind. For the last two, nullable() sits outside, so a JSON null bypasses the object
          // adapter.
          1 -> ticketProvider = TicketProvider.obj(true).fromJson(reader, customScalarAdapters)
          2 -> event = Event.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> organizerBrand = OrganizerBrand.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each product is opened with obj(false), since Product does not rewind. Its
          // DisplayPrice child does rewind, and Product buffers that child itself.
          4 -> products = Product.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in this order, so a response missing both id and products reports id.
      if (id == null) missingField(reader, "id")
      if (ticketProvider == null) missingField(reader, "ticketProvider")
      if (products == null) missingField(reader, "products")

      return apollo.fragment.TeltaRia(
        id = id,
        ticketProvider = ticketProvider,
        event = event,
        organizerBrand = organizerBrand,
        products = products
      )
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order, with nullable adapters writing null for a
     * missing event or organizerBrand.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)

      writer.name("ticketProvider")
      TicketProvider.obj(true).toJson(writer, customScalarAdapters, value.ticketProvider)

      writer.name("event")
      Event.obj(true).nullable().toJson(writer, customScalarAdapters, value.event)

      writer.name("organizerBrand")
      OrganizerBrand.obj(true).nullable().toJson(writer, customScalarAdapters, value.organizerBrand)

      writer.name("products")
      Product.obj(false).list().toJson(writer, customScalarAdapters, value.products)
    }
  }

  /**
   * One element of TeltaRia.products: an optional name, a buffered price holder and a required
   * event type.
   */
  object Product : Adapter<apollo.fragment.TeltaRia.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "displayPrice",
      "eventType"
    )

    /**
     * name uses NullableStringAdapter and has no check, so a product may lack a name. displayPrice
     * and eventType end in missingField when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.Product {
      var name: String? = null
      var displayPrice: apollo.fragment.TeltaRia.DisplayPrice? = null
      var eventType: apollo.fragment.TeltaRia.EventType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayPrice = DisplayPrice.obj(true).fromJson(reader, customScalarAdapters)
          2 -> eventType = EventType.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (displayPrice == null) missingField(reader, "displayPrice")
      if (eventType == null) missingField(reader, "eventType")

      return apollo.fragment.TeltaRia.Product(
        name = name,
        displayPrice = displayPrice,
        eventType = eventType
      )
    }

    /**
     * Writes name as JSON null when it is null, so all three keys always appear.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.Product) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("displayPrice")
      DisplayPrice.obj(true).toJson(writer, customScalarAdapters, value.displayPrice)

      writer.name("eventType")
      EventType.obj(false).toJson(writer, customScalarAdapters, value.eventType)
    }
  }

  /**
   * Two-pass holder for TicketProviderImpl_ResponseAdapter.TicketProvider. TeltaRia requires it
   * and reads it with obj(true).
   */
  object TicketProvider : Adapter<apollo.fragment.TeltaRia.TicketProvider> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TeltaRia.TicketProvider {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // The fragment adapter parses the provider object from its first field, including __typename
      // again.
      val ticketProvider = TicketProviderImpl_ResponseAdapter.TicketProvider.fromJson(reader, customScalarAdapters)
      if (typename == null) missingField(reader, "__typename")

      return apollo.fragment.TeltaRia.TicketProvider(
        __typename = typename,
        ticketProvider = ticketProvider
      )
    }

    /**
     * __typename comes first, then the fragment's keys are written into the same provider object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TeltaRia.TicketProvider) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TicketProviderImpl_ResponseAdapter.TicketProvider.toJson(writer, customScalarAdapters, value.ticketProvider)
    }
  }
}
