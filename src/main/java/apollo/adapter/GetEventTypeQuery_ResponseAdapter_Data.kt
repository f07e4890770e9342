package apollo.adapter

import W6.c_2
import apollo.GetEventTypeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object `GetEventTypeQuery_ResponseAdapter$Data` : Adapter<GetEventTypeQuery.Data> {
  /**
   * Index 0 matches the node branch in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "node"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEventTypeQuery.Data {
    var __node: GetEventTypeQuery.Node? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __node = Adapters.b(Adapters.c(`GetEventTypeQuery_ResponseAdapter$Node`,
            true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // node is not checked for presence, so an absent key leaves it null.
    return GetEventTypeQuery.Data(
      node = __node
    )
  }

  override fun toJson(
    writer: c_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEventTypeQuery.Data,
  ) {
    // The "node" name is written even when value.node is null.
    writer.name("node")
    Adapters.b(Adapters.c(`GetEventTypeQuery_ResponseAdapter$Node`,
        true)).toJson(writer, customScalarAdapters, value.node)
  }
}
