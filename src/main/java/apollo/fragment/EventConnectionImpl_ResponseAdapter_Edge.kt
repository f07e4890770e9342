/*
 * Reads and writes one edge of an event connection, an object whose only required key is "node";
 * its value goes through the node adapter wrapped with obj(true), and the connection adapter
 * applies this adapter to every element of its edges array.
 */
package apollo.fragment

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


public object EventConnectionImpl_ResponseAdapter_Edge : Adapter<EventConnection.Edge> {
  val RESPONSE_NAMES: List<String> = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventConnection.Edge {
    var node: EventConnection.Node? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
		0 -> node = EventConnectionImpl_ResponseAdapter_Node.obj(true).fromJson(reader, customScalarAdapters)
    else -> break
      }
    }

    // A node that never appeared stays null and throws through missingField.
    return EventConnection.Edge(
      node = node ?: missingField(reader, "node")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventConnection.Edge) {
    writer.name("node")
    EventConnectionImpl_ResponseAdapter_Node.obj(true).toJson(writer, customScalarAdapters, value.node)

  }
}
