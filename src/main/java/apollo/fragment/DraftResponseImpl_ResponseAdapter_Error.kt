/*
 * Parses an entry of the errors list into DraftResponse.TypedError: its __typename plus a
 * DraftError that `DraftErrorImpl_ResponseAdapter$DraftError` builds from that same JSON object.
 * Reading scans for __typename, rewinds so the DraftError adapter sees every field, and then
 * requires that __typename was present. Writing puts __typename and the DraftError fields into one
 * object.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

// Adapter used to write and read instances of [DraftResponse.TypedError]
object DraftResponseImpl_ResponseAdapter_Error : Adapter<DraftResponse.TypedError> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DraftResponse.TypedError {
    var _typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val draftError = `DraftErrorImpl_ResponseAdapter$DraftError`.fromJson(reader, customScalarAdapters)

    val typename = _typename
    if (typename == null) {
      // This is thrown only after the DraftError adapter has consumed the object, so any failure
      // raised by that adapter surfaces first.
      throw missingField(reader, "__typename")
    }
    return DraftResponse.TypedError(
      typename = typename,
      draftError = draftError
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DraftResponse.TypedError) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    `DraftErrorImpl_ResponseAdapter$DraftError`.toJson(writer, customScalarAdapters, value.draftError)
  }
}
