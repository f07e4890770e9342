/*
 * Maps a conversation's seller between JSON and GetConversationQuery.Seller, which has three
 * required fields: two strings and a boolean. fromJson collects values by index until selectName
 * returns anything outside the list, then rejects any value that is still null. toJson writes the
 * same three names in list order.
 */
package apollo.adapter

import apollo.GetConversationQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetConversationQuery_ResponseAdapter$Seller` : Adapter<GetConversationQuery.Seller> {
    /**
     * List position decides the when branch. For example,
     * {"avatarUrl":"a","name":"b","isViewer":true} yields indices 0, 1, 2 and Seller("a", "b",
     * true). Reordering this list means reordering those branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("avatarUrl", "name", "isViewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.Seller {
        var avatarUrl: String? = null
        var name: String? = null
        var isViewer: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The checks run in list order, so when avatarUrl and name are both absent, avatarUrl is
        // the one reported.
        if (avatarUrl == null) {
            missingField(reader, "avatarUrl")
            throw NullPointerException()
        }
        if (name == null) {
            missingField(reader, "name")
            throw NullPointerException()
        }
        if (isViewer == null) {
            missingField(reader, "isViewer")
            throw NullPointerException()
        }
        return GetConversationQuery.Seller(avatarUrl, name, isViewer)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.Seller) {
        // This method opens no object itself. It writes only name/value pairs, in the same order
        // as RESPONSE_NAMES.
        writer.name("avatarUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("isViewer")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewer)
    }
}
