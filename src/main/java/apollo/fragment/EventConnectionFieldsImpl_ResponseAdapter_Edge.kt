/*
 * Reads and writes one element of the edges list, an object with a single required node. The node
 * goes through the Node adapter wrapped with obj(true), which buffers the node object so that
 * adapter's rewind can re-read it for its date-info fragment.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `EventConnectionFieldsImpl_ResponseAdapter$Edge` : Adapter<EventConnectionFields.Edge>
    {
  public val RESPONSE_NAMES: List<String> = listOf("node")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventConnectionFields.Edge {
    var node_0: EventConnectionFields.Node? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node_0 = `EventConnectionFieldsImpl_ResponseAdapter$Node`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An edge with no node key stops parsing with an error naming "node".
    if (node_0 == null) {
      missingField(reader, "node")
      throw NullPointerException()
    }
    return EventConnectionFields.Edge(node_0)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: EventConnectionFields.Edge) {
    writer.name("node")
    `EventConnectionFieldsImpl_ResponseAdapter$Node`.obj(true).toJson(writer,
        customScalarAdapters, value.node)
  }
}
