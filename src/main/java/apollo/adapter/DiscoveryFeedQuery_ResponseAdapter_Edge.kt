/*
 * Reads and writes one edge of the feed list; its only field, node, is required and is parsed by
 * the Node adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.DiscoveryFeedQuery

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object `DiscoveryFeedQuery_ResponseAdapter$Edge` : Adapter<DiscoveryFeedQuery.Edge> {
  public val RESPONSE_NAMES: List<String> = listOf("node")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiscoveryFeedQuery.Edge {
    var node: DiscoveryFeedQuery.Node? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the node object so the Node adapter can rewind and read it again for
        // each matching fragment.
        0 -> node = `DiscoveryFeedQuery_ResponseAdapter$Node`.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing node makes missingField throw, so every Edge that is built has a non-null node.
    return DiscoveryFeedQuery.Edge(
      node = node ?: missingField(reader, "node")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DiscoveryFeedQuery.Edge,
  ) {
    writer.name("node")
    `DiscoveryFeedQuery_ResponseAdapter$Node`.obj(true).toJson(writer, customScalarAdapters,
        value.node)
  }
}
