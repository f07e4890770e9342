/*
 * Converts an edge object between JSON and UserListing.TicketNotForSaleEdge, holding one required
 * node that the Node2 adapter reads and writes. That adapter is always wrapped with obj(true), so
 * the nested node object is buffered when read.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object `UserListingImpl_ResponseAdapter$Edge2` : Adapter<UserListing.TicketNotForSaleEdge> {
  val RESPONSE_NAMES: List<String> = listOf("node")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserListing.TicketNotForSaleEdge {
    var node_: UserListing.TicketNotForSaleNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Buffering through obj(true) lets Node2 rewind inside the node object, and the wrapper
        // opens and closes that object around Node2's fields.
        0 -> node_ =
            `UserListingImpl_ResponseAdapter$Node2`.obj(true).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // If node never appeared, missingField throws rather than building an edge without a node.
    return UserListing.TicketNotForSaleEdge(
      node = node_ ?: throw missingField(reader, "node")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserListing.TicketNotForSaleEdge
  ) {
    writer.name("node")
    // The wrapper writes the node object's braces, and Node2 fills in the fields between them.
    `UserListingImpl_ResponseAdapter$Node2`.obj(true).toJson(writer, customScalarAdapters,
        value.node)
  }
}
