/*
 * Reads and writes the JSON response of the past-events query, with one adapter object per nested
 * selection. Data holds viewer, Viewer holds myEvents, and MyEvents holds pageInfo plus a list of
 * Edge. Each Edge wraps a Node, and each Node's Tickets hold Edge1 entries that wrap Node1 ids.
 * Every fromJson loops over selectName against its RESPONSE_NAMES, keeps matched values in locals,
 * builds the model after the loop, and throws through missingField when a required value is
 * absent. PageInfo, Node and Location also read a fragment: they rewind the reader and hand the
 * same object to the fragment adapter, which is why their callers use obj(true).
 */
package apollo.adapter

import app.graphql.EventStatus
import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetMyPastEventsQuery
import apollo.fragment.EventDateInfoImpl_ResponseAdapter_EventDateInfo
import apollo.fragment.LocationImpl_ResponseAdapter
import apollo.fragment.PageInfoImpl_ResponseAdapter
import apollo.type.adapter.EventStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


/**
 * The adapter objects hold no mutable state; each call keeps its values in local variables, so one
 * instance serves every parse and write.
 */
object GetMyPastEventsQuery_ResponseAdapter {

  /**
   * @return [apollo.GetMyPastEventsQuery.Data] from json.
   */
  object Data : Adapter<GetMyPastEventsQuery.Data> {
    /**
     * The position in this list is the index selectName returns, so 0 selects viewer; reordering
     * the list means changing the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyPastEventsQuery.Data {
      // Stays null if the key never appears or holds JSON null; Data accepts a null viewer, so no
      // missingField check follows.
      var viewer: GetMyPastEventsQuery.Viewer? = null
      while (true) {
        // When the object has no further listed name, selectName gives -1, the else branch runs
        // and the loop ends.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object without buffering, since Viewer never rewinds;
          // nullable() turns a JSON null into a null viewer.
          0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMyPastEventsQuery.Data(
        viewer = viewer
      )
    }

    /**
     * No braces are written here, so the caller opens and closes the enclosing object around the
     * viewer key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyPastEventsQuery.Data) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * @return [apollo.GetMyPastEventsQuery.Viewer2] from json.
   */
  object Viewer : Adapter<GetMyPastEventsQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("myEvents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyPastEventsQuery.Viewer {
      var myEvents: GetMyPastEventsQuery.MyEvents? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // myEvents is nullable, so a missing or null value leaves it null instead of failing the
          // parse.
          0 -> myEvents = MyEvents.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMyPastEventsQuery.Viewer(
        myEvents = myEvents
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyPastEventsQuery.Viewer) {
      writer.name("myEvents")
      MyEvents.obj(false).nullable().toJson(writer, customScalarAdapters, value.myEvents)
    }
  }

  /**
   * @return [apollo.GetMyPastEventsQuery.MyEvents] from json.
   */
  object MyEvents : Adapter<GetMyPastEventsQuery.MyEvents> {
    /**
     * pageInfo is index 0 and edges is index 1 in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
      "pageInfo",
      "edges"
    ))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyPastEventsQuery.MyEvents {
      var pageInfo: GetMyPastEventsQuery.PageInfo? = null
      var edges: List<GetMyPastEventsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the pageInfo object so that PageInfo.fromJson can rewind it for its
          // fragment adapter.
          0 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the Edge adapter to each element; an empty array
          // gives an empty list, which passes the check below because only null fails it.
          1 -> edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, and the checks run in argument order, so an absent pageInfo is
      // reported before an absent edges.
      return GetMyPastEventsQuery.MyEvents(
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
        edges = edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyPastEventsQuery.MyEvents) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * @return [apollo.GetMyPastEventsQuery.PageInfo] from json.
   */
  object PageInfo : Adapter<GetMyPastEventsQuery.PageInfo> {
    /**
     * Only __typename is read directly; the remaining page fields come from the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyPastEventsQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered pageInfo object so the fragment adapter sees every
      // field again; this relies on the caller having used obj(true).
      reader.rewind()
      val pageInfo0 = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      return GetMyPastEventsQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfo = pageInfo0
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyPastEventsQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object right after __typename, with no
      // key of its own.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)

    }
  }

  /**
   * @return [apollo.GetMyPastEventsQuery.Edge] from json.
   */
  object Edge : Adapter<GetMyPastEventsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyPastEventsQuery.Edge {
      var node: GetMyPastEventsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node is buffered because its fromJson rewinds for the event date fragment.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMyPastEventsQuery.Edge(
        node = node ?: missingField(reader, "node")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyPastEventsQuery.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * @return [apollo.GetMyPastEventsQuery.Node] from json.
   */
  object Node : Adapter<GetMyPastEventsQuery.Node> {
    /**
     * Indexes 0 to 6 match the when branches; for example, the key "status" selects 3 and is read
     * by EventStatus_ResponseAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
      "__typename",
      "id",
      "name",
      "status",
      "location",
      "imageUrl",
      "tickets"
    ))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyPastEventsQuery.Node {
      var __typename: String? = null
      var id: ID? = null
      var name: String? = null
      var status: EventStatus? = null
      var location: GetMyPastEventsQuery.Location? = null
      var imageUrl: String? = null
      var tickets: GetMyPastEventsQuery.Tickets? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // IDAdapters converts the JSON value into ID; Node1 reads its id with the same adapter.
          1 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = EventStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // location may be missing or null, and its object is buffered because Location.fromJson
          // rewinds for its own fragment.
          4 -> location = Location.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null, and imageUrl, like location, gets no
          // missingField check below.
          5 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // tickets is read without buffering because Tickets never rewinds, yet it is required
          // and must be a JSON object.
          6 -> tickets = Tickets.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind comes only after all seven fields are read, so the date fragment adapter reads
      // its own fields from the start of the same buffered object.
      reader.rewind()
      val eventDateInfo0 = EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader, customScalarAdapters)

      // Five fields throw through missingField when absent: __typename, id, name, status and
      // tickets. location and imageUrl may stay null, and the first absent field in argument order
      // is the one reported.
      return GetMyPastEventsQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        status = status ?: missingField(reader, "status"),
        location = location,
        imageUrl = imageUrl,
        tickets = tickets ?: missingField(reader, "tickets"),
        eventDateInfo = eventDateInfo0
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, then the date fragment appends its fields to the
     * same object without a key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyPastEventsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("status")
      EventStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("location")
      Location.obj(true).nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("tickets")
      Tickets.obj(false).toJson(writer, customScalarAdapters, value.tickets)
      EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer, customScalarAdapters, value.eventDateInfo)

    }
  }

  /**
   * @return [apollo.GetMyPastEventsQuery.Location] from json.
   */
  object Location : Adapter<GetMyPastEventsQuery.Location> {
    /**
     * As in PageInfo, only __typename is read here; the fragment adapter supplies the location
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyPastEventsQuery.Location {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Replays the buffered location object from its start for LocationImpl_ResponseAdapter,
      // which depends on obj(true) at the Node call site.
      reader.rewind()
      val location0 = LocationImpl_ResponseAdapter.Location.fromJson(reader, customScalarAdapters)

      return GetMyPastEventsQuery.Location(
        __typename = __typename ?: missingField(reader, "__typename"),
        location = location0
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyPastEventsQuery.Location) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The location fragment's fields follow __typename inside the same object.
      LocationImpl_ResponseAdapter.Location.toJson(writer, customScalarAdapters, value.location)

    }
  }

  /**
   * @return [apollo.GetMyPastEventsQuery.Tickets] from json.
   */
  object Tickets : Adapter<GetMyPastEventsQuery.Tickets> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyPastEventsQuery.Tickets {
      var edges: List<GetMyPastEventsQuery.Edge1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element becomes an Edge1; elements are not buffered because neither Edge1
          // nor Node1 rewinds.
          0 -> edges = Edge1.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMyPastEventsQuery.Tickets(
        edges = edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyPastEventsQuery.Tickets) {
      writer.name("edges")
      Edge1.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * @return [apollo.GetMyPastEventsQuery.Edge1] from json.
   */
  object Edge1 : Adapter<GetMyPastEventsQuery.Edge1> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyPastEventsQuery.Edge1 {
      var node: GetMyPastEventsQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), the node value must be a JSON object; if the key never appears,
          // missingField throws below.
          0 -> node = Node1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMyPastEventsQuery.Edge1(
        node = node ?: missingField(reader, "node")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyPastEventsQuery.Edge1) {
      writer.name("node")
      Node1.obj(false).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * @return [apollo.GetMyPastEventsQuery.Node1] from json.
   */
  object Node1 : Adapter<GetMyPastEventsQuery.Node1> {
    /**
     * Only id is selected, so Node1 carries the ID alone.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyPastEventsQuery.Node1 {
      var id: ID? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMyPastEventsQuery.Node1(
        id = id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes the single id key through IDAdapters, the inverse of the read in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyPastEventsQuery.Node1) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
