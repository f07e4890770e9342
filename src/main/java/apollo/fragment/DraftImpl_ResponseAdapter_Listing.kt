/*
 * Maps a draft's listing between JSON and Draft.Listing. A listing holds an id, read through the
 * project's ID adapter, and an optional hash.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object DraftImpl_ResponseAdapter_Listing : Adapter<Draft.Listing> {
  val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "hash"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Draft.Listing {
    var id: ID? = null
    var hash: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        // hash uses NullableStringAdapter, so both a JSON null and an absent key leave it null,
        // and the constructor accepts that. Only id is required, through missingField.
        1 -> hash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Draft.Listing(
        id = id ?: missingField(reader, "id"),
        hash = hash
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Draft.Listing
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("hash")
    // A null hash is written as an explicit JSON null rather than left out, so the "hash" key
    // always appears in the output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)
  }
}
