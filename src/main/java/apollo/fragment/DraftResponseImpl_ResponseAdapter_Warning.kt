/*
 * Reads and writes a warning entry that holds one optional message string. Unlike the draft and
 * error adapters, it never rewinds, which matches the obj(false) wrapper used for warnings, and it
 * has no required field.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter

// Adapter used to write and read instances of [DraftResponse.TypedWarning]
object DraftResponseImpl_ResponseAdapter_Warning : Adapter<DraftResponse.TypedWarning> {
  val RESPONSE_NAMES: List<String> = listOf(
    "message"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DraftResponse.TypedWarning {
    var _message: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing key and an explicit JSON null both leave message null, so the two cases cannot
        // be told apart after reading.
        0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return DraftResponse.TypedWarning(
      message = _message
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DraftResponse.TypedWarning) {
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
