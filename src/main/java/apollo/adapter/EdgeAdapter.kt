/*
 * Unwraps one connection edge into its ticket node, which the Node1 adapter parses into a
 * TicketNode. The tickets adapter declares edges as nullable, so a null edge is handled there.
 * Inside an edge, node must be present.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetMyEventTicketsQuery.Edge
import apollo.GetMyEventTicketsQuery.TicketNode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

// Used for data.node.onEvent.tickets.edges
public object `GetMyEventTicketsQuery_ResponseAdapter$Edge` : Adapter<Edge> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "node",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
    var node: TicketNode? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) opens the ticket object without buffering. That is enough because the Node1
        // adapter reads its fields in one pass and never rewinds.
        0 -> node = `GetMyEventTicketsQuery_ResponseAdapter$Node1`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing node makes missingField throw, which fails the whole response.
    if (node == null) {
      missingField(reader, "node")
    }

    return Edge(
      node = node
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Edge) {
    writer.name("node")
    `GetMyEventTicketsQuery_ResponseAdapter$Node1`.obj(false).toJson(writer, customScalarAdapters, value.node)
  }
}
