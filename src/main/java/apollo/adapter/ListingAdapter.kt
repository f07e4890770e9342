/*
 * Reads the resale listing linked to a ticket: a required ID decoded by IDAdapters and an optional
 * hash string. Writing emits both keys, with hash as JSON null when it is absent.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetMyEventTicketsQuery.Listing
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


// Used for data.node.onEvent.tickets.edges.node.listing
public object `GetMyEventTicketsQuery_ResponseAdapter$Listing` : Adapter<Listing> {
  /**
   * hash may be missing or null in the response. Only id is checked after the loop.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "hash"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Listing {
    var id: ID? = null
    var hash: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter turns a JSON null into a null String instead of failing.
        1 -> hash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without an id, missingField throws and no Listing is built.
    if (id == null) {
      missingField(reader, "id")
    }

    return Listing(
      id = id,
      hash = hash
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      Listing) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("hash")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)
  }
}
