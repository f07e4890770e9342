package apollo

import collections.SingletonListFactory
import apollo.GetConversationQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Top-level adapter, where node is the only field and may be null.
 */
object `GetConversationQuery_ResponseAdapter$Data`: Adapter<GetConversationQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.Data {
        var node: GetConversationQuery.Node? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // node is read through the Node adapter wrapped by obj and nullable, so a JSON
                // null gives a null node.
                0 -> node = `GetConversationQuery_ResponseAdapter$Node`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetConversationQuery.Data(node = node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.Data) {
        writer.name("node")
        // The same wrapping as in fromJson is used so that written output reads back the same way.
        `GetConversationQuery_ResponseAdapter$Node`.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES = SingletonListFactory.listOf("node")
}
