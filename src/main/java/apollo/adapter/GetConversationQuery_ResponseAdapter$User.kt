/*
 * Maps a conversation user between JSON and GetConversationQuery.User, which holds name, avatarUrl
 * and isViewer, all of them required. fromJson fills nullable locals by index, stops when
 * selectName gives an index outside the list, and then rejects nulls before building the object.
 * The shape matches the seller adapter, but with name listed first.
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

object `GetConversationQuery_ResponseAdapter$User` : Adapter<GetConversationQuery.User> {
    /**
     * Here index 0 is name, unlike the seller adapter, where it is avatarUrl. The when branches
     * below depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "avatarUrl", "isViewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.User {
        var name: String? = null
        var avatarUrl: String? = null
        var isViewer: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // With {"name":"n","avatarUrl":"u"}, the loop ends after two fields and this check passes,
        // but the isViewer check then reports the missing boolean.
        if (name == null) {
            missingField(reader, "name")
            throw NullPointerException()
        }
        if (avatarUrl == null) {
            missingField(reader, "avatarUrl")
            throw NullPointerException()
        }
        if (isViewer == null) {
            missingField(reader, "isViewer")
            throw NullPointerException()
        }
        return GetConversationQuery.User(name, avatarUrl, isViewer)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.User) {
        // Fields are written in list order as bare name/value pairs, and no surrounding object is
        // opened here.
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("avatarUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
        writer.name("isViewer")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewer)
    }
}
