/*
 * Reads and writes one edge of the tags connection, which wraps a single required node. The Tags
 * adapter calls it once for each array element.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTagsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object `GetTagsQuery_ResponseAdapter$Edge` : Adapter<GetTagsQuery.Edge> {
  val RESPONSE_NAMES: List<String> = listOf(
    "node"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagsQuery.Edge {
    var _node: GetTagsQuery.Node? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the whole node object first, so the Node adapter can rewind the reader
        // and parse the same fields again for its fragment.
        0 -> _node = `GetTagsQuery_ResponseAdapter$Node`.obj(true)
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An edge whose node is absent throws here.
    return GetTagsQuery.Edge(
      node = _node ?: missingField(reader, "node")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagsQuery.Edge
  ) {
    writer.name("node")
    `GetTagsQuery_ResponseAdapter$Node`.obj(true).toJson(writer, customScalarAdapters,
        value.node)
  }
}
