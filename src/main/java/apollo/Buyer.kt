/*
 * Converts a buyer object between response JSON and GetConversationQuery.Buyer, where avatarUrl,
 * name and isViewer are all required. fromJson reads them through string and boolean adapters into
 * nullable locals and rejects the object if any stayed null. toJson writes them back in list
 * order.
 */
package apollo

import apollo.GetConversationQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetConversationQuery_ResponseAdapter$Buyer`: Adapter<GetConversationQuery.Buyer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.Buyer {
        var avatarUrl: String? = null
        var name: String? = null
        var isViewer: Boolean? = null

        loop@ while (true) {
            // Each index picks the adapter for that key's type: 0 and 1 are strings and 2 is a
            // boolean.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Arguments are evaluated in order, so the first missing key is the one reported. For
        // example, with avatarUrl present but name and isViewer absent, missingField is reached
        // for "name" and isViewer is never checked.
        return GetConversationQuery.Buyer(
            avatarUrl = avatarUrl
                ?: missingField(reader, "avatarUrl"),
            name = name
                ?: missingField(reader, "name"),
            isViewer = isViewer
                ?: missingField(reader, "isViewer"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.Buyer) {
        writer.name("avatarUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("isViewer")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewer)
    }

    /**
     * These positions must stay in step with the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("avatarUrl", "name", "isViewer")
}
