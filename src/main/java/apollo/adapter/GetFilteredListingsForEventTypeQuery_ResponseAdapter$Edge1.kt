/*
 * Maps one element of a ticket edges array to TicketEdge, whose node is required and holds a
 * Ticket2. Decoding and encoding both delegate that node to the Node2 adapter under the key
 * "node".
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFilteredListingsForEventTypeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Edge1` : Adapter<GetFilteredListingsForEventTypeQuery.TicketEdge> {
  public val RESPONSE_NAMES: List<String> = listOf(
  "node"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFilteredListingsForEventTypeQuery.TicketEdge {
    var node: GetFilteredListingsForEventTypeQuery.Ticket2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unbuffered obj(false) is enough here because Node2's fromJson reads its fields in a
        // single pass and buffers only its nested seating object.
        0 -> node = `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Node2`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If node never appears, missingField throws, so every TicketEdge built here carries a ticket.
    return GetFilteredListingsForEventTypeQuery.TicketEdge(
      node = node ?: missingField(reader, "node")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFilteredListingsForEventTypeQuery.TicketEdge) {
    writer.name("node")
    `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Node2`.obj(false).toJson(writer, customScalarAdapters, value.node)
  }
}
