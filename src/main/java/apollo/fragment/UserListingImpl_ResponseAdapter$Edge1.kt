/*
 * Converts a ticket edge object between JSON and UserListing.TicketEdge, whose only field is a
 * required node read and written by the Node1 adapter. The nested object passes through an
 * obj(true) wrapper.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object `UserListingImpl_ResponseAdapter$Edge1` : Adapter<UserListing.TicketEdge> {
  val RESPONSE_NAMES: List<String> = listOf("node")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserListing.TicketEdge {
    var node_: UserListing.TicketEdgeNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // With obj(true), the node object is buffered before Node1 reads it, so Node1 can rewind
        // within it. The wrapper also handles the object's opening and closing.
        0 -> node_ =
            `UserListingImpl_ResponseAdapter$Node1`.obj(true).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // A missing node throws through missingField, so TicketEdge always holds a node.
    return UserListing.TicketEdge(
      node = node_ ?: throw missingField(reader, "node")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserListing.TicketEdge
  ) {
    writer.name("node")
    // Writing goes through the same wrapper, which surrounds Node1's fields with the node object's
    // braces.
    `UserListingImpl_ResponseAdapter$Node1`.obj(true).toJson(writer, customScalarAdapters,
        value.node)
  }
}
