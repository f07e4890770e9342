/*
 * Turns one JSON object into Event.UploadWarning by reading it twice. The first pass keeps
 * __typename, and after the rewind EventUploadWarningImpl_ResponseAdapter.EventUploadWarning reads
 * its fragment fields from the beginning. toJson writes __typename and then lets that adapter fill
 * the rest of the same object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object EventImpl_ResponseAdapter_UploadWarning : Adapter<Event.UploadWarning> {
    val RESPONSE_NAMES = listOf(
            "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.UploadWarning {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // read the same object again for the fragment's fields
        reader.rewind()
        // The rewind above lets this adapter see every field of the object, including those the
        // first loop skipped.
        val eventUploadWarning = EventUploadWarningImpl_ResponseAdapter.EventUploadWarning.fromJson(reader, customScalarAdapters)
        // missingField throws, which makes __typename non-null in the constructor call below,
        // checked after the fragment pass has finished.
        if (typename == null) missingField(reader, "__typename")

        return Event.UploadWarning(
                __typename = typename,
                eventUploadWarning = eventUploadWarning
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event.UploadWarning) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No nested object is opened, so the fragment's fields share one JSON object with
        // __typename.
        EventUploadWarningImpl_ResponseAdapter.EventUploadWarning.toJson(writer, customScalarAdapters, value.eventUploadWarning)
    }
}
