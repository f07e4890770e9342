/*
 * Decodes and encodes the top-level response object, whose only field is the nullable node. Both
 * directions send node through the Node adapter wrapped in obj(true), which buffers the object so
 * that adapter can rewind.
 */
package apollo.adapter

import apollo.GetFilteredListingsForEventTypeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Data` : Adapter<GetFilteredListingsForEventTypeQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf(
  "node"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFilteredListingsForEventTypeQuery.Data {
    var node: GetFilteredListingsForEventTypeQuery.Node? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null gives Data(node = null), and an absent key leaves node at its initial null,
        // so neither case throws.
        0 -> node = `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Node`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetFilteredListingsForEventTypeQuery.Data(
      node = node
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFilteredListingsForEventTypeQuery.Data) {
    writer.name("node")
    `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Node`.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
