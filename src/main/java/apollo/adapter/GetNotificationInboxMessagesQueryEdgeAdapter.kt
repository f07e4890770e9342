/*
 * Maps one edge of the inbox connection, an object whose single field, node, is handed to the Node
 * adapter in both directions.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetNotificationInboxMessagesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object `GetNotificationInboxMessagesQuery_ResponseAdapter$Edge` : Adapter<GetNotificationInboxMessagesQuery.Edge> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationInboxMessagesQuery.Edge {
    var node: GetNotificationInboxMessagesQuery.Node? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // node stays null if the key never appears, so the check below fails through missingField
        // instead of building an Edge without a node.
        0 -> node = `GetNotificationInboxMessagesQuery_ResponseAdapter$Node`.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return GetNotificationInboxMessagesQuery.Edge(
      node = node ?: missingField(reader, "node")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationInboxMessagesQuery.Edge) {
    // There is no nullable() wrapper here because a node is required, in contrast to viewer in the
    // Data adapter.
    writer.name("node")
    `GetNotificationInboxMessagesQuery_ResponseAdapter$Node`.obj(false).toJson(writer, customScalarAdapters,
        value.node)
  }

  val RESPONSE_NAMES: List<String> = listOf("node")
}
