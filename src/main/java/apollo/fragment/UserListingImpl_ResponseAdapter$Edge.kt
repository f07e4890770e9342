/*
 * Converts a payout edge object between JSON and UserListing.PayoutEdge, whose only field is a
 * required node. The node's nested object is handed to the Node adapter through an obj(true)
 * wrapper in both directions.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object `UserListingImpl_ResponseAdapter$Edge` : Adapter<UserListing.PayoutEdge> {
  val RESPONSE_NAMES: List<String> = listOf("node")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserListing.PayoutEdge {
    var node_: UserListing.PayoutNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested node object and opens and closes it around the Node
        // adapter. The buffering is what lets that adapter rewind inside the node.
        0 -> node_ =
            `UserListingImpl_ResponseAdapter$Node`.obj(true).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // An edge without node makes missingField throw.
    return UserListing.PayoutEdge(
      node = node_ ?: throw missingField(reader, "node")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserListing.PayoutEdge
  ) {
    writer.name("node")
    // The same obj(true) wrapper writes the braces around the node's fields, since the Node
    // adapter writes only fields.
    `UserListingImpl_ResponseAdapter$Node`.obj(true).toJson(writer, customScalarAdapters,
        value.node)
  }
}
