/*
 * Converts the OfflineTicket fragment between JSON and its data class. fromJson scans keys by name
 * against RESPONSE_NAMES, storing each in a nullable local, so input order does not matter and a
 * repeated key keeps its last value. Only downloadUrl may stay null, and toJson writes all three
 * keys in the same order as RESPONSE_NAMES.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object `OfflineTicketImpl_ResponseAdapter$OfflineTicket` : Adapter<OfflineTicket> {
  val RESPONSE_NAMES: List<String> = listOf("id", "checksum", "downloadUrl")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfflineTicket {
    var id: ID? = null
    var checksum: String? = null
    var downloadUrl: String? = null
    // selectName returns the index of the matched name in RESPONSE_NAMES; any other result ends
    // the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // ID is a custom scalar, so it goes through IDAdapters, not a built-in adapter.
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> checksum = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> downloadUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id or checksum fails through missingField, whereas an absent or null downloadUrl
    // simply yields null.
    return OfflineTicket(
      id = id ?: missingField(reader, "id"),
      checksum = checksum ?: missingField(reader, "checksum"),
      downloadUrl = downloadUrl
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OfflineTicket
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)

    writer.name("checksum")
    StringAdapter.toJson(writer, customScalarAdapters, value.checksum)

    writer.name("downloadUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
  }
}
