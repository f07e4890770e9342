/*
 * Converts EventType's uri object to and from UriData, which carries only trackingUrl. Unlike the
 * fragment-backed adapters beside it, it has no __typename pass and no rewind(), so it works on a
 * plain unbuffered reader, which is why EventType's adapter wraps it with obj(false).
 */
package apollo.fragment

import apollo.fragment.EventType.UriData

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `EventTypeImpl_ResponseAdapter$Uri` : Adapter<UriData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UriData {
        var trackingUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> trackingUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If trackingUrl is absent, missingField throws, and uri itself is also required in
        // EventType.
        return UriData(
            trackingUrl = trackingUrl ?: missingField(reader, "trackingUrl")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UriData) {
        writer.name("trackingUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.trackingUrl)
    }

    val RESPONSE_NAMES: List<String> = listOf("trackingUrl")
}
