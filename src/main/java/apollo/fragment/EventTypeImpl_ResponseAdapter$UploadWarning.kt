/*
 * Converts the optional uploadWarning object of EventType to and from UploadWarningData, which
 * joins __typename with an eventTypeUploadWarning fragment value. fromJson collects __typename,
 * calls rewind() and lets EventTypeUploadWarningImpl_ResponseAdapter.EventTypeUploadWarning parse
 * the object from the start. toJson writes __typename and then that adapter's fields into the same
 * object. The obj(true) and nullable() wrappers come from EventType's adapter.
 */
package apollo.fragment

import apollo.fragment.EventType.UploadWarningData

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `EventTypeImpl_ResponseAdapter$UploadWarning` : Adapter<UploadWarningData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadWarningData {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again with the fragment's adapter
        reader.rewind()
        val eventTypeUploadWarning = EventTypeUploadWarningImpl_ResponseAdapter.EventTypeUploadWarning.fromJson(
            reader, customScalarAdapters)

        // If the __typename key repeats, the last value read is the one kept, and an absent key
        // makes missingField throw.
        return UploadWarningData(
            __typename = __typename ?: missingField(reader, "__typename"),
            eventTypeUploadWarning = eventTypeUploadWarning
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadWarningData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        EventTypeUploadWarningImpl_ResponseAdapter.EventTypeUploadWarning.toJson(writer, customScalarAdapters,
            value.eventTypeUploadWarning)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
