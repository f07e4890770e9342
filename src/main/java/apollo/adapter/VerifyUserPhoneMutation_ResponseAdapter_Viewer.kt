/*
 * Reads the viewer object in two passes: first its __typename, then, after rewinding, the fields
 * of the viewer fragment through ViewerImpl_ResponseAdapter, and joins both into one Viewer.
 * Writing mirrors this, emitting __typename and then the fragment's fields into the same object
 * rather than under a nested name.
 */
package apollo.adapter

import apollo.VerifyUserPhoneMutation
import apollo.fragment.ViewerImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `VerifyUserPhoneMutation_ResponseAdapter$Viewer` :
        Adapter<VerifyUserPhoneMutation.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            VerifyUserPhoneMutation.Viewer {
        var __typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read from the start of the same object
        reader.rewind()
        // The rewind above works only because the caller buffers the object, as obj(true) does in
        // the VerifyUserPhone adapter. Whatever the fragment adapter returns is used as is, while
        // __typename still goes through missingField below.
        val viewer = ViewerImpl_ResponseAdapter.Viewer.fromJson(reader, customScalarAdapters)
        return VerifyUserPhoneMutation.Viewer(
                __typename = __typename ?: missingField(reader, "__typename"),
                viewer = viewer
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VerifyUserPhoneMutation.Viewer
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ViewerImpl_ResponseAdapter.Viewer.toJson(writer, customScalarAdapters, value.viewer)
    }
}
