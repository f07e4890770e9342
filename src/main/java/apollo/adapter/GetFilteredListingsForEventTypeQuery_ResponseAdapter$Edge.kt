/*
 * Maps one element of the listings edges array to ListingEdge, whose single node field is
 * required. fromJson delegates that object to the Node1 adapter, and toJson writes it back under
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

public object `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Edge` : Adapter<GetFilteredListingsForEventTypeQuery.ListingEdge> {
  public val RESPONSE_NAMES: List<String> = listOf(
  "node"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFilteredListingsForEventTypeQuery.ListingEdge {
    var node: GetFilteredListingsForEventTypeQuery.Listing? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) wraps the Node1 adapter without buffering, because Node1's fromJson reads its
        // fields in one pass and does not call rewind.
        0 -> node = `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Node1`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A node key that never matches before the loop ends makes missingField throw, so no edge is
    // built without a listing.
    return GetFilteredListingsForEventTypeQuery.ListingEdge(
      node = node ?: missingField(reader, "node")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFilteredListingsForEventTypeQuery.ListingEdge) {
    writer.name("node")
    `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Node1`.obj(false).toJson(writer, customScalarAdapters, value.node)
  }
}
