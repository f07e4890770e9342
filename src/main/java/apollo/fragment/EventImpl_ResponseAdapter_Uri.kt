/*
 * Maps one JSON object to Event.Uri2 by reading it twice. The first pass keeps __typename, then
 * the reader is rewound and UriImpl_ResponseAdapter.Uri decodes the fragment's fields. toJson
 * writes __typename and delegates the rest to that adapter within the same open object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object EventImpl_ResponseAdapter_Uri : Adapter<Event.Uri2> {
    val RESPONSE_NAMES = listOf(
            "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.Uri2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // read the same object again for the fragment's fields
        reader.rewind()
        // The fragment adapter starts again at the object's first name because of the rewind just
        // before.
        val uri = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)
        // A missing __typename throws only after the fragment read, so fragment errors surface
        // first.
        if (typename == null) missingField(reader, "__typename")

        return Event.Uri2(
                __typename = typename,
                uri = uri
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event.Uri2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object as __typename, not into a nested one.
        UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)
    }
}
