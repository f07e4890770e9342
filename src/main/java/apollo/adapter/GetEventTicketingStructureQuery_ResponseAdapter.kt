/*
 * Turns the JSON response of the event ticketing structure query into
 * GetEventTicketingStructureQuery models, and writes those models back to JSON, with one Adapter
 * object per nested selection. Data reads the nullable root node, and its __typename decides
 * whether OnEvent is read. OnEvent holds a TicketingStructure, whose __typename decides whether
 * OnMonthlyStructure is read; that leads through Months and its Edge list down to each Node1 id.
 * Objects that branch on __typename are wrapped with obj(true) so their JSON is buffered and can
 * be rewound and read a second time. Each toJson writes the same field names its fromJson reads.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventTicketingStructureQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

/**
 * The nested objects keep no mutable state, only their fixed lists of field names.
 */
object GetEventTicketingStructureQuery_ResponseAdapter {
  object Data : Adapter<GetEventTicketingStructureQuery.Data> {
    /**
     * selectName matches incoming keys against this list, so index 0 means "node"; keys not listed
     * are never assigned to a field.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventTicketingStructureQuery.Data {
      var _node: GetEventTicketingStructureQuery.Node? = null

      // The loop keeps asking for the next known name, and any result other than a listed index
      // ends it; if "node" appeared twice, the later value would overwrite the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so Node.fromJson can rewind it, and nullable() turns
          // a JSON null into a null node rather than an error.
          0 -> _node = Node.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Unlike the required fields further down, a missing or null node is not an error and simply
      // gives Data with node = null.
      return GetEventTicketingStructureQuery.Data(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventTicketingStructureQuery.Data
    ) {
      // The same buffered, nullable wrapper is used for writing, so a null node comes out as JSON
      // null.
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads only __typename on the first pass and uses it to decide whether the same object also
   * carries the Event fragment.
   */
  object Node : Adapter<GetEventTicketingStructureQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventTicketingStructureQuery.Node {
      var onEvent: GetEventTicketingStructureQuery.OnEvent? = null

      var __typename: String? = null

      // On this first pass, other keys such as ticketingStructure are not in RESPONSE_NAMES and
      // are not kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A node without __typename cannot be matched to a fragment, so reading fails with
      // IllegalStateException instead of returning a partial Node.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The Event fragment is read again from the start only when the typename matches
      if (possibleTypes("Event").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
        // Going back is possible only because Data wrapped this object with obj(true). For
        // example, __typename "Event" gives an OnEvent built from the same keys, while a typename
        // that evaluate rejects leaves onEvent null.
        reader.rewind()
        onEvent = OnEvent.fromJson(reader, customScalarAdapters)
      }

      return GetEventTicketingStructureQuery.Node(
        __typename =__typename,
        onEvent = onEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventTicketingStructureQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight into the same JSON object after __typename,
      // with no extra nesting, matching how they were read.
      value.onEvent?.let { OnEvent.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Runs on the rewound node object, so it walks every key again and keeps only
   * ticketingStructure.
   */
  object OnEvent : Adapter<GetEventTicketingStructureQuery.OnEvent> {
    val RESPONSE_NAMES: List<String> = listOf("ticketingStructure")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventTicketingStructureQuery.OnEvent {
      var _ticketingStructure: GetEventTicketingStructureQuery.TicketingStructure? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed here too, because TicketingStructure.fromJson rewinds its object.
          0 -> _ticketingStructure =
              TicketingStructure.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // missingField is reached when ticketingStructure was absent, so an Event without it fails
      // to read instead of yielding a null.
      return GetEventTicketingStructureQuery.OnEvent(
        ticketingStructure = _ticketingStructure ?: missingField(reader,
            "ticketingStructure")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventTicketingStructureQuery.OnEvent
    ) {
      writer.name("ticketingStructure")
      TicketingStructure.obj(true).toJson(writer,
          customScalarAdapters, value.ticketingStructure)
    }
  }

  /**
   * Follows the same two-pass pattern as Node: first __typename, then the MonthlyStructure
   * fragment only when the typename matches.
   */
  object TicketingStructure : Adapter<GetEventTicketingStructureQuery.TicketingStructure> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventTicketingStructureQuery.TicketingStructure {
      var onMonthlyStructure: GetEventTicketingStructureQuery.OnMonthlyStructure? = null

      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in Node, a missing __typename stops reading with IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The MonthlyStructure fragment is read again from the start only when the typename matches
      if (possibleTypes("MonthlyStructure").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
        // Relies on the obj(true) wrapper in OnEvent. For example, __typename "MonthlyStructure"
        // fills onMonthlyStructure, while a typename that evaluate rejects leaves it null.
        reader.rewind()
        onMonthlyStructure = OnMonthlyStructure.fromJson(reader, customScalarAdapters)
      }

      return GetEventTicketingStructureQuery.TicketingStructure(
        __typename =__typename,
        onMonthlyStructure = onMonthlyStructure
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventTicketingStructureQuery.TicketingStructure
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When present, the fragment's months field is written into the same object as __typename.
      value.onMonthlyStructure?.let { OnMonthlyStructure.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnMonthlyStructure : Adapter<GetEventTicketingStructureQuery.OnMonthlyStructure> {
    val RESPONSE_NAMES: List<String> = listOf("months")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventTicketingStructureQuery.OnMonthlyStructure {
      var _months: GetEventTicketingStructureQuery.Months? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough, because nothing below this level rewinds.
          0 -> _months = Months.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetEventTicketingStructureQuery.OnMonthlyStructure(
        months = _months ?: missingField(reader, "months")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventTicketingStructureQuery.OnMonthlyStructure
    ) {
      writer.name("months")
      Months.obj().toJson(writer, customScalarAdapters, value.months)
    }
  }

  object Months : Adapter<GetEventTicketingStructureQuery.Months> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventTicketingStructureQuery.Months {
      var _edges: List<GetEventTicketingStructureQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read in order as an Edge object; a missing edges array ends in
          // missingField, while an empty array gives an empty list.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetEventTicketingStructureQuery.Months(
        edges = _edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventTicketingStructureQuery.Months
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges.filterNotNull())
    }
  }

  object Edge : Adapter<GetEventTicketingStructureQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventTicketingStructureQuery.Edge {
      var _node: GetEventTicketingStructureQuery.Node1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // node is required in every edge, so a single edge without it makes the whole read fail.
      return GetEventTicketingStructureQuery.Edge(
        node = _node ?: missingField(reader, "node")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventTicketingStructureQuery.Edge
    ) {
      writer.name("node")
      Node1.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Innermost level of the path: each node in the months edges carries only its id.
   */
  object Node1 : Adapter<GetEventTicketingStructureQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventTicketingStructureQuery.Node1 {
      var _id: ID? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is decoded into ID through IDAdapters rather than as a plain string.
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required, so a node without it fails through missingField.
      return GetEventTicketingStructureQuery.Node1(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventTicketingStructureQuery.Node1
    ) {
      writer.name("id")
      // IDAdapters writes the ID value back out, the counterpart of the IDAdapters.fromJson call
      // used when reading.
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
