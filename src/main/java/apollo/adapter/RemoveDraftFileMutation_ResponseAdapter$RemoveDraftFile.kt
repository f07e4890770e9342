/*
 * Reads the removed draft file result as a __typename string plus a DraftResponse fragment that
 * share one JSON object. Parsing makes two passes over the buffered object. The first picks out
 * __typename, then rewind returns to the object's start so the fragment adapter can read its own
 * fields. Writing puts __typename and the fragment's fields into the same object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.RemoveDraftFileMutation
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object `RemoveDraftFileMutation_ResponseAdapter$RemoveDraftFile` : Adapter<RemoveDraftFileMutation.RemoveDraftFile> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveDraftFileMutation.RemoveDraftFile {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This needs the buffered reader set up by obj(true) in the caller. Without the rewind, the
    // fragment adapter would start at the object's end and find no fields.
    reader.rewind()
    val draftResponse = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader, customScalarAdapters)
    // __typename is checked only after the fragment pass, so a missing one fails at this point.
    return RemoveDraftFileMutation.RemoveDraftFile(
      __typename = typename ?: missingField(reader, "__typename"),
      draftResponse = draftResponse
    )
  }
  
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemoveDraftFileMutation.RemoveDraftFile) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters, value.draftResponse)
  }
}
