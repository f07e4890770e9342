/*
 * Decodes a node whose concrete type is given by __typename and whose EventType fields are
 * optional. fromJson first reads only __typename, then, when the type test passes, rewinds and
 * hands the whole object to the OnEventType adapter. The rewind relies on the caller wrapping this
 * adapter in obj(true), as the Data adapter does.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFilteredListingsForEventTypeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

public object `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Node` : Adapter<GetFilteredListingsForEventTypeQuery.Node> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFilteredListingsForEventTypeQuery.Node {
    var typeName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A node without __typename fails here with IllegalStateException before any type test runs.
    check(typeName != null) { "__typename was not found" }
    val typeDiscriminator = typeName

    // The EventType fields are only read when the typename matches
    val onEventType = if (possibleTypes("EventType").evaluate(customScalarAdapters.falseVariables, typeDiscriminator, customScalarAdapters.deferredFragmentIdentifiers)) {
      // Rewinding restarts the object, so OnEventType can find listings even if it came before
      // __typename.
      reader.rewind()
      `GetFilteredListingsForEventTypeQuery_ResponseAdapter$OnEventType`.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return GetFilteredListingsForEventTypeQuery.Node(
      typeName = typeName,
      onEventType = onEventType
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFilteredListingsForEventTypeQuery.Node) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    // The EventType fields are written into the same JSON object right after __typename, with no
    // key of their own. For other types only __typename is written.
    value.onEventType?.let { `GetFilteredListingsForEventTypeQuery_ResponseAdapter$OnEventType`.toJson(writer, customScalarAdapters, it) }
  }
}
