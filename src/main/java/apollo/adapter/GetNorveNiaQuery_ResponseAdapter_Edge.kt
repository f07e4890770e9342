/*
 * Reads and writes one edge of the artistLand list. The edge's required node is passed to the Node
 * adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetNorveNiaQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object GetNorveNiaQuery_ResponseAdapter_Edge : Adapter<GetNorveNiaQuery.Edge> {
  val RESPONSE_NAMES: List<String> = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetNorveNiaQuery.Edge {
    // This stays null until a node key is read. A later duplicate node key replaces the earlier
    // value.
    var _node: GetNorveNiaQuery.Node? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          _node = GetNorveNiaQuery_ResponseAdapter_Node.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetNorveNiaQuery.Edge(
      node = _node ?: missingField(reader, "node")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetNorveNiaQuery.Edge,
  ) {
    writer.name("node")
    GetNorveNiaQuery_ResponseAdapter_Node.obj(true)
        .toJson(writer, customScalarAdapters, value.node)
  }
}
