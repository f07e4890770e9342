/*
 * Reads and writes the top-level Data of GetEventTypeAutoBuyMaxPriceQuery, whose only field is the
 * optional node. The node itself goes through the Node adapter in a buffered object, so that
 * adapter can rewind when it picks the EventType branch.
 */
package apollo.adapter

import apollo.GetEventTypeAutoBuyMaxPriceQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object `GetEventTypeAutoBuyMaxPriceQuery_ResponseAdapter$Data` : Adapter<GetEventTypeAutoBuyMaxPriceQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
      "node"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEventTypeAutoBuyMaxPriceQuery.Data {
    var __node: GetEventTypeAutoBuyMaxPriceQuery.Node? = null
    // Loops until selectName returns anything other than 0, keeping the last node value read.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __node = `GetEventTypeAutoBuyMaxPriceQuery_ResponseAdapter$Node`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // node is left null both when the JSON holds null and when the field is absent; no
    // missingField check is made here.
    return GetEventTypeAutoBuyMaxPriceQuery.Data(
      node = __node
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEventTypeAutoBuyMaxPriceQuery.Data,
  ) {
    writer.name("node")
    `GetEventTypeAutoBuyMaxPriceQuery_ResponseAdapter$Node`.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
