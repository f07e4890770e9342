/*
 * Reads and writes the top-level data object of the event tickets query, whose only field is node.
 * node is optional: a JSON null or an absent key both leave it null, since no check follows the
 * loop.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetMyEventTicketsQuery.Data
import apollo.GetMyEventTicketsQuery.Node
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object `GetMyEventTicketsQuery_ResponseAdapter$Data` : Adapter<Data> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "node"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var node: Node? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the node object so the Node adapter can pass over it twice, first for
        // __typename and then, after a rewind, for the Event fields.
        0 -> node = `GetMyEventTicketsQuery_ResponseAdapter$Node`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data(
      node = node
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      Data) {
    writer.name("node")
    `GetMyEventTicketsQuery_ResponseAdapter$Node`.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
