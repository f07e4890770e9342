/*
 * Reads and writes a tag node whose fields come from the ThemingTag fragment: __typename is read
 * in a first pass, the reader is rewound, and ThemingTagImpl_ResponseAdapter.ThemingTag reads the
 * whole object again. The fragment is applied unconditionally, with no type check, and on output
 * its fields follow __typename in the same object.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventTagsFromEventQuery
import apollo.fragment.ThemingTagImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object Node1 : Adapter<GetEventTagsFromEventQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventTagsFromEventQuery.Node1 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val themingTag = ThemingTagImpl_ResponseAdapter.ThemingTag.fromJson(reader, customScalarAdapters)
        // The missing-field check runs after the fragment read, so an object without __typename
        // still goes through ThemingTag.fromJson before the read fails.
        return GetEventTagsFromEventQuery.Node1(
                __typename = __typename ?: missingField(reader, "__typename"),
                themingTag = themingTag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEventTagsFromEventQuery.Node1
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ThemingTagImpl_ResponseAdapter.ThemingTag.toJson(writer, customScalarAdapters, value.themingTag)
      }
}
