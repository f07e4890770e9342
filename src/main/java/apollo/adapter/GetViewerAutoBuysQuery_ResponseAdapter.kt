/*
 * Converts the JSON response of GetViewerAutoBuysQuery to and from its Kotlin model classes. Each
 * nested adapter object handles one level of the response: Data, Viewer, AutoBuys, Edge, Node and
 * Event. Each one calls the adapter for the next level from its own fromJson and toJson. Node and
 * Event read their JSON object twice, first for their own fields and then, after a rewind, through
 * a fragment adapter whose result is stored beside those fields. Writing mirrors this, and the
 * fragment's fields are emitted after the object's own fields.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetViewerAutoBuysQuery
import apollo.fragment.AutoBuyImpl_ResponseAdapter_AutoBuy
import apollo.fragment.TallaLorInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object GetViewerAutoBuysQuery_ResponseAdapter {
  object Data : Adapter<GetViewerAutoBuysQuery.Data> {
    /**
     * selectName returns the index of a key in this list, so index 0 here means "viewer"; any
     * other result ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerAutoBuysQuery.Data {
      var viewer: GetViewerAutoBuysQuery.Viewer? = null
      // The loop keeps reading keys until selectName gives something other than a known index. If
      // the key never appears, viewer stays null, which Data accepts because the adapter is
      // wrapped with nullable().
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetViewerAutoBuysQuery.Data(
        viewer = viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerAutoBuysQuery.Data) {
      writer.name("viewer")
      // A null viewer is still written under its name, because the nullable() wrapper handles the
      // null value.
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<GetViewerAutoBuysQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("autoBuys")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerAutoBuysQuery.Viewer {
      var autoBuys: GetViewerAutoBuysQuery.AutoBuys? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> autoBuys = AutoBuys.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike Data's viewer, autoBuys is required, so a response without it goes to missingField
      // instead of producing a Viewer.
      return GetViewerAutoBuysQuery.Viewer(
        autoBuys = autoBuys ?: missingField(reader, "autoBuys")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerAutoBuysQuery.Viewer) {
      writer.name("autoBuys")
      AutoBuys.obj(false).toJson(writer, customScalarAdapters, value.autoBuys)
    }
  }

  object AutoBuys : Adapter<GetViewerAutoBuysQuery.AutoBuys> {
    val RESPONSE_NAMES: List<String> = listOf("edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerAutoBuysQuery.AutoBuys {
      var edges: List<GetViewerAutoBuysQuery.Edge>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the "edges" array is parsed by Edge. An empty array gives an empty
          // list, which is not treated as missing.
          0 -> edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetViewerAutoBuysQuery.AutoBuys(
        edges = edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerAutoBuysQuery.AutoBuys) {
      writer.name("edges")
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<GetViewerAutoBuysQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerAutoBuysQuery.Edge {
      var node: GetViewerAutoBuysQuery.Node? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node is wrapped with obj(true), unlike the outer levels, because Node's fromJson calls
          // reader.rewind and needs the object buffered to read it a second time.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetViewerAutoBuysQuery.Edge(
        node = node ?: missingField(reader, "node")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerAutoBuysQuery.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetViewerAutoBuysQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "event"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerAutoBuysQuery.Node {
      var typename: String? = null
      var event: GetViewerAutoBuysQuery.Event? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> event = Event.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter reads the rewound object from its start, so it sees the same keys
      // that Node's loop just consumed.
      val autoBuy = AutoBuyImpl_ResponseAdapter_AutoBuy.fromJson(reader, customScalarAdapters)
      // The required-field checks run only after the fragment has been read, so a missing
      // __typename or event is reported after both passes over the object.
      return GetViewerAutoBuysQuery.Node(
        __typename = typename ?: missingField(reader, "__typename"), 
        event = event ?: missingField(reader, "event"), 
        autoBuy = autoBuy
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerAutoBuysQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("event")
      Event.obj(true).toJson(writer, customScalarAdapters, value.event)
      // The fragment's fields are written into the same JSON object right after event, with no key
      // of their own, so they appear as siblings of __typename and event.
      AutoBuyImpl_ResponseAdapter_AutoBuy.toJson(writer, customScalarAdapters, value.autoBuy)
    }
  }

  object Event : Adapter<GetViewerAutoBuysQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerAutoBuysQuery.Event {
      var typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // As in Node, this second pass depends on the obj(true) wrapping used where Event is read,
      // so that the rewind can return to the object's start.
      val tallaLorInfo = TallaLorInfoImpl_ResponseAdapter.TallaLorInfo.fromJson(reader, customScalarAdapters)
      return GetViewerAutoBuysQuery.Event(
        __typename = typename ?: missingField(reader, "__typename"), 
        tallaLorInfo = tallaLorInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerAutoBuysQuery.Event) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's output is appended to the same object after __typename, matching the
      // two-pass layout that fromJson expects.
      TallaLorInfoImpl_ResponseAdapter.TallaLorInfo.toJson(writer, customScalarAdapters, value.tallaLorInfo)
    }
  }
}
