/*
 * Converts a listing's seller object to and from Seller, with three required fields: name,
 * avatarUrl and isViewer. fromJson reads the strings with StringAdapter and the flag with
 * BooleanAdapter, and toJson writes them back in RESPONSE_NAMES order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFilteredListingsForEventTypeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Seller` : Adapter<GetFilteredListingsForEventTypeQuery.Seller> {
  public val RESPONSE_NAMES: List<String> = listOf(
  "name",
  "avatarUrl",
  "isViewer"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFilteredListingsForEventTypeQuery.Seller {
    var name: String? = null
    var avatarUrl: String? = null
    var isViewer: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // avatarUrl is read with StringAdapter, not a nullable adapter, so a JSON null here does
        // not decode to null.
        1 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        // isViewer = false is still a value, so only an absent key reaches missingField below.
        2 -> isViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A seller missing avatarUrl fails as a whole. The Node1 adapter stores a null seller only
    // when the entire seller value is JSON null.
    return GetFilteredListingsForEventTypeQuery.Seller(
      name = name ?: missingField(reader, "name"),
      avatarUrl = avatarUrl ?: missingField(reader, "avatarUrl"),
      isViewer = isViewer ?: missingField(reader, "isViewer")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFilteredListingsForEventTypeQuery.Seller) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("avatarUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)

    writer.name("isViewer")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewer)
  }
}
