/*
 * Converts one attachment object in the conversation query's JSON response to a
 * GetConversationQuery.Attachment and back. fromJson collects the three keys into local variables
 * in whatever order they arrive, then builds the value. toJson writes the same keys in the fixed
 * order url, name, type.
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

object `GetConversationQuery_ResponseAdapter$Attachment`: Adapter<GetConversationQuery.Attachment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.Attachment {
        var url: String? = null
        var name: String? = null
        var type: String? = null

        loop@ while (true) {
            // selectName gives the key's position in RESPONSE_NAMES, so "name" yields 1 and fills
            // name, and any other result ends the loop. If a key appears twice, the later value
            // overwrites the earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only url is required, so an absent url stops the read through missingField while an
        // absent name or type just stays null.
        return GetConversationQuery.Attachment(
            url = url ?: missingField(reader, "url"),
            name = name,
            type = type,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.Attachment) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES = listOf("url", "name", "type")
}
