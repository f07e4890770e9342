/*
 * Pairs a ticket edge node's __typename with the ListingTicket fragment, whose fields share the
 * node's JSON object. Parsing makes two passes over one buffered object: the loop takes
 * __typename, rewind goes back to the first key, and the ListingTicket adapter reads the whole
 * object. Writing emits __typename and then the fragment's keys at the same level.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads TicketEdgeNode: __typename, then the ListingTicket fragment's fields from the same object after a rewind, so
 * the caller wraps this adapter with obj(true).
 */
object `UserListingImpl_ResponseAdapter$Node1` : Adapter<UserListing.TicketEdgeNode> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListing.TicketEdgeNode {
    var __typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val listingTicket = `ListingTicketImpl_ResponseAdapter$ListingTicket`.fromJson(reader, customScalarAdapters)
    // If __typename never appeared, missingField throws here, after ListingTicket has already been
    // parsed.
    return UserListing.TicketEdgeNode(
      __typename = __typename ?: missingField(reader, "__typename"),
      listingTicket = listingTicket
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListing.TicketEdgeNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `ListingTicketImpl_ResponseAdapter$ListingTicket`.toJson(writer, customScalarAdapters, value.listingTicket)
  }
}
