/*
 * Converts the JSON response of GetOwnEventsCalendarQuery into its Kotlin model and back, with one
 * adapter object per nested selection. Data reads an optional viewer, Viewer reads favoriteEvents,
 * FavoriteEvents reads pageInfo and a list of edges, and each Edge reads a node. Node and PageInfo
 * read __typename, then rewind the reader over the same JSON object and pass it to the shared
 * Event and PageInfo fragment adapters. A required field that never appears ends in missingField,
 * and toJson writes the same field names that fromJson selects.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetOwnEventsCalendarQuery
import apollo.fragment.EventImpl_ResponseAdapter
import apollo.fragment.PageInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object GetOwnEventsCalendarQuery_ResponseAdapter {
  /**
   * @return [GetOwnEventsCalendarQuery.Data]
   */
  public object Data : Adapter<GetOwnEventsCalendarQuery.Data> {
    /**
     * selectName matches the next key against this list and returns its position, so 0 means
     * "viewer"; any other result ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOwnEventsCalendarQuery.Data {
      var _viewer: GetOwnEventsCalendarQuery.Viewer? = null
      // A repeated "viewer" key is read again and replaces the earlier value, and the last one
      // wins.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // nullable() lets a JSON null become a null viewer instead of failing, so Data is the only
        // level here whose child may be absent.
        _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters) as GetOwnEventsCalendarQuery.Viewer?
      }
      return GetOwnEventsCalendarQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOwnEventsCalendarQuery.Data) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * @return [GetOwnEventsCalendarQuery.Edge]
   */
  public object Edge : Adapter<GetOwnEventsCalendarQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOwnEventsCalendarQuery.Edge {
      var _node: GetOwnEventsCalendarQuery.Node? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) buffers the node object so that Node.fromJson can call rewind on it and read
        // it a second time.
        _node = Node.obj(true).fromJson(reader, customScalarAdapters) as GetOwnEventsCalendarQuery.Node
      }
      // Unlike viewer, node is required: if the key never appeared, missingField is reached.
      return GetOwnEventsCalendarQuery.Edge(
        node = _node ?: missingField(reader, "node")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOwnEventsCalendarQuery.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * @return [GetOwnEventsCalendarQuery.FavoriteEvents]
   */
  public object FavoriteEvents : Adapter<GetOwnEventsCalendarQuery.FavoriteEvents> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOwnEventsCalendarQuery.FavoriteEvents {
      var _pageInfo: GetOwnEventsCalendarQuery.PageInfoNode? = null
      var _edges: List<GetOwnEventsCalendarQuery.Edge>? = null
      // With two names, the loop dispatches on the returned index and only breaks when selectName
      // returns neither 0 nor 1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters) as GetOwnEventsCalendarQuery.PageInfoNode
          // The list holds non-null Edge items; an empty JSON array gives an empty list, which
          // passes the missingField check below.
          1 -> _edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters) as List<GetOwnEventsCalendarQuery.Edge>
          else -> break
        }
      }
      return GetOwnEventsCalendarQuery.FavoriteEvents(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        edges = _edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOwnEventsCalendarQuery.FavoriteEvents) {
      writer.name("pageInfo")
      // The same buffered wrapper as in fromJson is kept on the write side.
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * @return [GetOwnEventsCalendarQuery.Node]
   */
  public object Node : Adapter<GetOwnEventsCalendarQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOwnEventsCalendarQuery.Node {
      var _typename: String? = null
      // Only __typename is taken in this first pass; the fragment adapter reads the rest below.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter starts again from the first key of the same object, so it sees
      // __typename as well as the event fields it selects.
      val event = EventImpl_ResponseAdapter.Event.fromJson(reader, customScalarAdapters)
      // If __typename was absent, missingField is reached only after the fragment has already been
      // read.
      return GetOwnEventsCalendarQuery.Node(
        __typename = _typename ?: missingField(reader, "__typename"),
        event = event
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOwnEventsCalendarQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename; the
      // enclosing obj adapter opens and closes that object.
      EventImpl_ResponseAdapter.Event.toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * @return [GetOwnEventsCalendarQuery.PageInfoNode]
   */
  public object PageInfo : Adapter<GetOwnEventsCalendarQuery.PageInfoNode> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOwnEventsCalendarQuery.PageInfoNode {
      var _typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return GetOwnEventsCalendarQuery.PageInfoNode(
        __typename = _typename ?: missingField(reader, "__typename"),
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOwnEventsCalendarQuery.PageInfoNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in Node, the fragment writes its fields into the object that already holds __typename.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * @return [GetOwnEventsCalendarQuery.Viewer2]
   */
  public object Viewer : Adapter<GetOwnEventsCalendarQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("favoriteEvents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOwnEventsCalendarQuery.Viewer {
      var _favoriteEvents: GetOwnEventsCalendarQuery.FavoriteEvents? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // favoriteEvents is required inside a viewer, even though the viewer itself may be null in
        // Data.
        _favoriteEvents = FavoriteEvents.obj(false).fromJson(reader, customScalarAdapters) as GetOwnEventsCalendarQuery.FavoriteEvents
      }
      return GetOwnEventsCalendarQuery.Viewer(
        favoriteEvents = _favoriteEvents ?: missingField(reader, "favoriteEvents")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOwnEventsCalendarQuery.Viewer) {
      writer.name("favoriteEvents")
      // obj(false) writes this object directly without buffering, because Viewer and
      // FavoriteEvents never rewind.
      FavoriteEvents.obj(false).toJson(writer, customScalarAdapters, value.favoriteEvents)
    }
  }
}
