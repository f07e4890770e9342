/*
 * Maps a ticket seller with an optional name and an optional avatar URL, both read and written
 * with NullableStringAdapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetMyEventTicketsQuery.Seller
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader

// Used for data.node.onEvent.tickets.edges.node.seller
public object `GetMyEventTicketsQuery_ResponseAdapter$Seller` : Adapter<Seller> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "avatarUrl"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Seller {
    var name: String? = null
    var avatarUrl: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Names may appear in any order. Each branch just stores the value for its index.
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> avatarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is checked, so an empty object gives a Seller whose name and avatarUrl are both
    // null.
    return Seller(
      name = name,
      avatarUrl = avatarUrl
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      Seller) {
    // Both keys are always written, as JSON null when the value is null.
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("avatarUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
  }
}
