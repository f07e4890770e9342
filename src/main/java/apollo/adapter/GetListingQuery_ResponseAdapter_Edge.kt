/*
 * Wraps one ticket node in an edge. fromJson requires a node key and parses it with the ticket
 * node adapter, and toJson writes it back under the same name.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetListingQuery_ResponseAdapter$Edge` : Adapter<GetListingQuery.TicketEdge> {

    val RESPONSE_NAMES: List<String> = listOf(
        "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.TicketEdge {
        var node: GetListingQuery.TicketNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Without nullable() the node is read as a plain object, and the check below
                // rejects an edge whose node key is absent, so every decoded edge carries a
                // ticket.
                0 -> node = GetListingQuery_ResponseAdapter_Node.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (node == null) {
            missingField(reader, "node")
        }

        return GetListingQuery.TicketEdge(
            node = node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.TicketEdge) {
        writer.name("node")
        GetListingQuery_ResponseAdapter_Node.obj(false).toJson(writer, customScalarAdapters, value.node)
    }
}
