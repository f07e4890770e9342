/*
 * Converts a warning's link object between JSON and EventItemFields.Url, with two required string
 * keys, text and url. Because it reads in one pass without rewinding, the warning adapter wraps it
 * in an unbuffered obj(false).
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object EventItemFieldsImpl_ResponseAdapter_Url : Adapter<EventItemFields.Url> {
    val RESPONSE_NAMES: List<String> = listOf("text", "url")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            EventItemFields.Url {
        var _text: String? = null
        var _url: String? = null
        while(true) {
            // Index 0 is "text" and index 1 is "url", following RESPONSE_NAMES; any other result
            // ends the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both keys are required, so a response lacking either one fails in missingField instead
        // of producing a partial value.
        return EventItemFields.Url(
        	text = _text ?: missingField(reader,"text"),
        	url = _url ?: missingField(reader,"url")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventItemFields.Url
    ) {
        // Keys are written in the same order as RESPONSE_NAMES.
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
