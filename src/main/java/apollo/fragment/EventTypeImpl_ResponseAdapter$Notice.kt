/*
 * Converts one element of EventType's notices list to and from NoticeData. The list adapter in
 * EventType wraps each element with obj(true), so fromJson can read __typename, rewind within that
 * element and pass it to NoticeImpl_ResponseAdapter$Notice. toJson mirrors this by writing
 * __typename followed by that adapter's fields.
 */
package apollo.fragment

import apollo.fragment.EventType.NoticeData

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `EventTypeImpl_ResponseAdapter$Notice` : Adapter<NoticeData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoticeData {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again with the fragment's adapter
        reader.rewind()
        // The rewind returns to the start of the current notice, not of the list, so each notice
        // is read on its own.
        val notice = `NoticeImpl_ResponseAdapter$Notice`.fromJson(reader, customScalarAdapters)

        return NoticeData(
            __typename = __typename ?: missingField(reader, "__typename"),
            notice = notice
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoticeData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        `NoticeImpl_ResponseAdapter$Notice`.toJson(writer, customScalarAdapters, value.notice)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
