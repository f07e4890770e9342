/*
 * Converts one element of the tickets edges array, whose required node object is read and written
 * through the Node adapter wrapped in obj(). Tickets applies this adapter once per array entry
 * through list().
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.JoinRaffleMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

internal object `JoinRaffleMutation_ResponseAdapter$Edge` : Adapter<JoinRaffleMutation.Edge> {
  val RESPONSE_NAMES = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.Edge {
    var node: JoinRaffleMutation.Node? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          node = `JoinRaffleMutation_ResponseAdapter$Node`.obj().fromJson(reader, customScalarAdapters)}
        else -> break
      }
    }
    // Each edge must carry a node, even though the node's own dateRange may be null.
    if (node == null) {
      missingField(reader, "node")
    }
    return JoinRaffleMutation.Edge(node)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.Edge) {
    writer.name("node")
    `JoinRaffleMutation_ResponseAdapter$Node`.obj().toJson(writer, customScalarAdapters, value.node)
  }
}
