/*
 * Reads and writes the changeDateRangeForDraft object as __typename plus the DraftResponse
 * fragment's fields, all in one JSON object. fromJson scans for __typename, rewinds, and hands the
 * same object to the fragment adapter. toJson writes __typename and lets the fragment adapter
 * append its fields.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeDraftDateRangeMutation
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `ChangeDraftDateRangeMutation_ResponseAdapter$ChangeDateRangeForDraft` : Adapter<ChangeDraftDateRangeMutation.ChangeDateRangeForDraft> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftDateRangeMutation.ChangeDateRangeForDraft {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    // The rewind relies on the buffered reader that obj(true) supplies in the Data adapter. An
    // object without __typename still goes through the fragment read first and only then fails in
    // missingField.
    val draftResponse = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader, customScalarAdapters)
    return ChangeDraftDateRangeMutation.ChangeDateRangeForDraft(
      __typename = typename ?: missingField(reader, "__typename"),
      draftResponse = draftResponse
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeDraftDateRangeMutation.ChangeDateRangeForDraft
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters, value.draftResponse)
  }
}
