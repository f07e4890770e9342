/*
 * Handles GetConversationQuery.Attachment1, which has the same url, name and type shape as
 * Attachment. url is required and the other two are nullable, and the JSON key order does not
 * matter when reading.
 */
package apollo

import apollo.GetConversationQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetConversationQuery_ResponseAdapter$Attachment1`: Adapter<GetConversationQuery.Attachment1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.Attachment1 {
        var url: String? = null
        var name: String? = null
        var type: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null, so a name that is present but null
                // ends up the same as a missing name key.
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetConversationQuery.Attachment1(
            url = url ?: missingField(reader, "url"),
            name = name,
            type = type,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.Attachment1) {
        // No beginObject or endObject call appears here, so the caller must already have opened
        // the object on writer.
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Indices 0, 1 and 2 in fromJson are positions in this list, so reordering it without changing
     * the when branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("url", "name", "type")
}
