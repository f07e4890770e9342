/*
 * Converts the JSON response of GetActiveEventsQuery to and from its Kotlin model, with one
 * adapter object per selection level. Data holds the nullable activeEvents, ActiveEvents holds
 * pageInfo and a list of edges, and each Edge holds one node. Each fromJson reads the names it
 * knows in a loop, then builds the model, and fails through missingField when a required field
 * never arrived. PageInfo and Node read __typename, rewind the reader and pass the same object to
 * a fragment adapter, so every use of them here is wrapped with obj(true).
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetActiveEventsQuery
import apollo.fragment.TallaLorInfoImpl_ResponseAdapter
import apollo.fragment.PageInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object GetActiveEventsQuery_ResponseAdapter {
  public object Data : Adapter<GetActiveEventsQuery.Data> {
    /**
     * The index of a name in this list is what selectName returns when that key matches, so the
     * when branches below must stay in the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("activeEvents")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActiveEventsQuery.Data {
      var _activeEvents: GetActiveEventsQuery.ActiveEvents? = null
      while (true) {
        // Each pass consumes one known field, and any result other than a listed index ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as null instead of failing.
          0 -> _activeEvents = ActiveEvents.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // activeEvents is optional, so an absent key leaves it null rather than raising an error.
      return GetActiveEventsQuery.Data(
        activeEvents = _activeEvents
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActiveEventsQuery.Data,
    ) {
      writer.name("activeEvents")
      ActiveEvents.obj(false).nullable().toJson(writer, customScalarAdapters, value.activeEvents)
    }
  }

  public object ActiveEvents : Adapter<GetActiveEventsQuery.ActiveEvents> {
    public val RESPONSE_NAMES: List<String> = listOf(*arrayOf("pageInfo", "edges"))

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActiveEventsQuery.ActiveEvents {
      var _pageInfo: GetActiveEventsQuery.PageInfoSelection? = null
      var _edges: List<GetActiveEventsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that PageInfo.fromJson can rewind and read it twice.
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and decodes each element with Edge, so an empty array gives
          // an empty list.
          1 -> _edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either key never appeared, missingField raises an error that
      // names it.
      return GetActiveEventsQuery.ActiveEvents(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        edges = _edges ?: missingField(reader, "edges")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActiveEventsQuery.ActiveEvents,
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object PageInfo : Adapter<GetActiveEventsQuery.PageInfoSelection> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Takes __typename in a first pass, then reads the whole object a second time for the
     * PageInfoImpl fragment fields, and joins both into one PageInfoSelection.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActiveEventsQuery.PageInfoSelection {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // This depends on the buffering from obj(true), because an unbuffered reader could not be
      // rewound here.
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      return GetActiveEventsQuery.PageInfoSelection(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfo = pageInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActiveEventsQuery.PageInfoSelection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight into the same JSON object after __typename,
      // with no key of their own, which mirrors the two-pass read.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Edge : Adapter<GetActiveEventsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActiveEventsQuery.Edge {
      var _node: GetActiveEventsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // node is required and buffered, because Node.fromJson rewinds.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetActiveEventsQuery.Edge(
        node = _node ?: missingField(reader, "node")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActiveEventsQuery.Edge,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<GetActiveEventsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Uses the same two-pass read as PageInfo: __typename first, then the TallaLorInfoImpl
     * fragment reads the rewound object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActiveEventsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val tallaLorInfo = TallaLorInfoImpl_ResponseAdapter.TallaLorInfo.fromJson(reader, customScalarAdapters)

      return GetActiveEventsQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        tallaLorInfo = tallaLorInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActiveEventsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TallaLorInfoImpl_ResponseAdapter.TallaLorInfo.toJson(writer, customScalarAdapters, value.tallaLorInfo)
    }
  }
}
