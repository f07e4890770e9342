/*
 * Converts the JSON response of GetMonthlyCalendarEltaRioForEventQuery to and from its Kotlin
 * model types, with one adapter object per model type. Data reads the top-level node field through
 * Node. Node reads __typename first and, when the Event type condition holds, rewinds and reads
 * the same JSON object again through OnEvent. OnEvent reads eltaRio through EltaRio, which reads
 * dateRange through DateRange. Each fromJson collects fields into nullable locals in whatever
 * order they arrive, then builds the model and fails through missingField when a required field is
 * absent, while each toJson writes the fields in a fixed order.
 */
package apollo.adapter

import apollo.GetMonthlyCalendarEltaRioForEventQuery
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.missingField


object GetMonthlyCalendarEltaRioForEventQuery_ResponseAdapter {
  /**
   * Adapter for the query root; node may be null, and the buffered obj(true) wrapper is what lets
   * Node rewind the reader over the node object.
   */
  object Data : Adapter<GetMonthlyCalendarEltaRioForEventQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMonthlyCalendarEltaRioForEventQuery.Data {
      var node: GetMonthlyCalendarEltaRioForEventQuery.Node? = null
      while (true) {
        // Fields are matched by their index in RESPONSE_NAMES, so the when branches must stay in
        // step with that list's order; any other result from selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMonthlyCalendarEltaRioForEventQuery.Data(
      node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMonthlyCalendarEltaRioForEventQuery.Data) {
      writer.name("node")
      // Uses the same obj(true).nullable() wrapping as fromJson, so a null value.node is written
      // as JSON null.
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads the dateRange object nested in eltaRio; startDate must be present, while endDate may be
   * absent or null.
   */
  object DateRange : Adapter<GetMonthlyCalendarEltaRioForEventQuery.DateRange> {
    val RESPONSE_NAMES: List<String> = listOf("startDate",
        "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMonthlyCalendarEltaRioForEventQuery.DateRange {
      var startDate: OffsetDateTime? = null
      var endDate: OffsetDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          // A missing endDate and an explicit JSON null both leave endDate null, so the two cases
          // cannot be told apart after parsing.
          1 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField is reached only when startDate was never assigned, because the non-nullable
      // adapter on its branch does not yield null.
      return GetMonthlyCalendarEltaRioForEventQuery.DateRange(
      startDate = startDate ?: missingField(reader, "startDate"),
      endDate = endDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMonthlyCalendarEltaRioForEventQuery.DateRange
    ) {
      writer.name("startDate")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      // endDate is always written, as JSON null when absent, so a parsed object without endDate is
      // written back with an explicit null.
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * Reads a node whose fields depend on its concrete type; only __typename is looked for on the
   * first pass, and the Event fields are read after the rewind.
   */
  object Node : Adapter<GetMonthlyCalendarEltaRioForEventQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMonthlyCalendarEltaRioForEventQuery.Node {
      var __typename: String? = null
      var onEvent: GetMonthlyCalendarEltaRioForEventQuery.OnEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val typename = __typename
      if (typename == null) {
        // A node without __typename cannot be matched against the type condition, so parsing fails
        // here instead of returning a Node.
        throw IllegalStateException("__typename was not found")
      } else {
        // The Event fragment is read only when the typename satisfies its type condition
        val typeCondition = possibleTypes("Event")
        if (typeCondition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
          // Rewinding to the start of the buffered object lets OnEvent read name, startDate and
          // the other Event fields, which the first pass went past. For example,
          // {"__typename":"Event","name":"A","startDate":...} gives an onEvent with name "A",
          // endDate null and eltaRio null. When the condition does not hold, onEvent stays null.
          reader.rewind()
          onEvent = OnEvent.fromJson(reader, customScalarAdapters)
        }
        return GetMonthlyCalendarEltaRioForEventQuery.Node(
      __typename = typename,
      onEvent = onEvent
        )
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMonthlyCalendarEltaRioForEventQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnEvent writes its fields into the same JSON object right after __typename, so the
      // fragment is flattened rather than nested; a null onEvent leaves only __typename.
      value.onEvent?.let { OnEvent.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the Event fields from the rewound node object; it is called only after the node's
   * typename has satisfied the Event condition.
   */
  object OnEvent : Adapter<GetMonthlyCalendarEltaRioForEventQuery.OnEvent> {
    val RESPONSE_NAMES: List<String> = listOf("name", "startDate", "endDate", "eltaRio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMonthlyCalendarEltaRioForEventQuery.OnEvent {
      var name: String? = null
      var startDate: OffsetDateTime? = null
      var endDate: OffsetDateTime? = null
      var eltaRio: GetMonthlyCalendarEltaRioForEventQuery.EltaRio? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          2 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          // eltaRio uses obj(false) because EltaRio, unlike Node, never rewinds the reader.
          3 -> eltaRio = EltaRio.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // name and startDate are required. A missing endDate or eltaRio gives a null value
      // rather than a failure.
      return GetMonthlyCalendarEltaRioForEventQuery.OnEvent(
      name = name ?: missingField(reader, "name"),
      startDate = startDate ?: missingField(reader, "startDate"),
      endDate = endDate,
      eltaRio = eltaRio
      )
    }

    /**
     * Writes all four fields in RESPONSE_NAMES order with no enclosing object of its own, because
     * Node.toJson calls it inside the node object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMonthlyCalendarEltaRioForEventQuery.OnEvent
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("startDate")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("eltaRio")
      EltaRio.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.eltaRio)
    }
  }

  /**
   * Reads the eltaRio object; isEnabled is required, while dateRange is left null when it is
   * absent or null.
   */
  object EltaRio : Adapter<GetMonthlyCalendarEltaRioForEventQuery.EltaRio> {
    val RESPONSE_NAMES: List<String> = listOf("isEnabled", "dateRange")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMonthlyCalendarEltaRioForEventQuery.EltaRio {
      var isEnabled: Boolean? = null
      var dateRange: GetMonthlyCalendarEltaRioForEventQuery.DateRange? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> dateRange = DateRange.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For example, {"isEnabled":false} gives EltaRio(isEnabled = false, dateRange = null), and
      // an object without isEnabled fails through missingField.
      return GetMonthlyCalendarEltaRioForEventQuery.EltaRio(
      isEnabled = isEnabled ?: missingField(reader, "isEnabled"),
      dateRange = dateRange
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMonthlyCalendarEltaRioForEventQuery.EltaRio
    ) {
      writer.name("isEnabled")
      // Writes the isEnabled value, then the name of the following field
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled); writer.name("dateRange")
      // A null dateRange is written as JSON null, so the dateRange name always appears in the
      // output.
      DateRange.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.dateRange)
    }
  }
}
