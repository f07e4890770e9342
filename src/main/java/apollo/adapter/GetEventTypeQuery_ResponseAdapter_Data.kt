/*
 * Reads and writes the top-level Data of GetEventTypeQuery, which holds only the optional node.
 * The Node adapter parses that node in a buffered object so it can rewind for the EventType
 * fragment.
 */
package apollo.adapter

import apollo.GetEventTypeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object `GetEventTypeQuery_ResponseAdapter$Data` : Adapter<GetEventTypeQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
      "node"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEventTypeQuery.Data {
    var __node: GetEventTypeQuery.Node? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable maps a JSON null to null, and node also stays null when the field never
        // appears.
        0 -> __node = `GetEventTypeQuery_ResponseAdapter$Node`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetEventTypeQuery.Data(
      node = __node
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEventTypeQuery.Data,
  ) {
    writer.name("node")
    // Always writes the node name, with null as its value when there is no node.
    `GetEventTypeQuery_ResponseAdapter$Node`.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
