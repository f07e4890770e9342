/*
 * Turns the addFileToDraft object of the mutation response into an
 * AddFileToDraftMutation.AddFileToDraft and back. fromJson first scans only for __typename, then
 * rewinds the reader so the DraftResponse fragment adapter can read its own fields from the same
 * object. toJson writes __typename and then lets that fragment adapter add its fields to the same
 * open object.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.AddFileToDraftMutation
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `AddFileToDraftMutation_ResponseAdapter$AddFileToDraft` : Adapter<AddFileToDraftMutation.AddFileToDraft> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddFileToDraftMutation.AddFileToDraft {
        var typename: String? = null
        // Only __typename is taken here; every other field of the object is left for the fragment
        // adapter to read after the rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        val draftResponse = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField raise an error instead of returning a result.
        return AddFileToDraftMutation.AddFileToDraft(
            __typename = typename ?: missingField(reader, "__typename"),
            draftResponse = draftResponse
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddFileToDraftMutation.AddFileToDraft
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters, value.draftResponse)
    }
}
