/*
 * Converts an event item's warning object between JSON and EventItemFields.Warning: a required
 * title and message plus an optional nested url object. fromJson reads each key in one pass, so it
 * needs no rewind and is used unbuffered by the event item adapter; the nested url uses an
 * unbuffered wrapper for the same reason. toJson writes all three keys in list order.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object EventItemFieldsImpl_ResponseAdapter_Warning : Adapter<EventItemFields.Warning> {
    val RESPONSE_NAMES: List<String> = listOf("title", "message", "url")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            EventItemFields.Warning {
        var _title: String? = null
        var _message: String? = null
        var _url: EventItemFields.Url? = null
        while(true) {
            // The branch indexes follow RESPONSE_NAMES: "title" is 0, "message" is 1 and "url" is
            // 2.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into a null url before the object wrapper is
                // reached, which is why url is the only field here without missingField.
                2 -> _url = EventItemFieldsImpl_ResponseAdapter_Url.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If both title and message are missing, the error names "title", since it is evaluated
        // first.
        return EventItemFields.Warning(
        	title = _title ?: missingField(reader,"title"),
        	message = _message ?: missingField(reader,"message"),
        	url = _url
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventItemFields.Warning
    ) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("url")
        // A null url is written as JSON null, so "url" is present in the output even when the
        // warning has no link.
        EventItemFieldsImpl_ResponseAdapter_Url.obj(false).nullable().toJson(writer,
                customScalarAdapters, value.url)
    }
}
