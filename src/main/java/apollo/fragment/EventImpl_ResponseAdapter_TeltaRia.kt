/*
 * Returns Event.TeltaRia2, which pairs the __typename string with the TeltaRia fragment value that
 * TeltaRiaImpl_ResponseAdapter.TeltaRia decodes from the same reader. The reader must support
 * rewind for the second pass. toJson writes __typename first and then hands the writer, with the
 * object still open, to the fragment adapter.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

/**
 * Two passes over one JSON object: first for __typename, then, after the rewind, for the
 * TeltaRia fragment's fields.
 */
object EventImpl_ResponseAdapter_TeltaRia : Adapter<Event.TeltaRia2> {
    val RESPONSE_NAMES = listOf(
            "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.TeltaRia2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // read the same object again for the fragment's fields
        reader.rewind()
        // The fragment adapter starts again at the object's first name, so it can also see fields
        // the first loop passed over.
        val teltaRia = TeltaRiaImpl_ResponseAdapter.TeltaRia.fromJson(reader, customScalarAdapters)
        // missingField throws, so a TeltaRia2 is never built with a null __typename, but only
        // after the fragment read has already succeeded.
        if (typename == null) missingField(reader, "__typename")

        return Event.TeltaRia2(
                __typename = typename,
                teltaRia = teltaRia
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event.TeltaRia2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // This call appends its fields to the object that already contains __typename.
        TeltaRiaImpl_ResponseAdapter.TeltaRia.toJson(writer, customScalarAdapters, value.teltaRia)
    }
}
