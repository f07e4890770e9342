/*
 * Holds the top-level Data adapters for three queries, each reading a single root field of the
 * response into that query's Data type and writing it back. The root field may be null in every
 * case, so each nested adapter is wrapped with nullable() and Data is built even when the key is
 * missing. The two "node" roots go through obj(true), while the "viewer" root goes through
 * obj(false).
 */
package apollo

import apollo.GetConversationQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetDraftSellingPriceSuggestionAndProfitSharingQuery
import apollo.GetEventTagsFromEventQuery
import apollo.adapter.GetConversationQuery_ResponseAdapter

object `GetConversationQuery_ResponseAdapter$Data`: Adapter<GetConversationQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.Data {
        var node: GetConversationQuery.Node? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the node object before the nested adapter reads it. A nested
                // adapter needs that buffering if it calls reader.rewind() to read fragment fields
                // from the same object.
                0 -> node = GetConversationQuery_ResponseAdapter.Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing node key is not an error: node stays null and Data is still returned.
        return GetConversationQuery.Data(node = node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.Data) {
        writer.name("node")
        GetConversationQuery_ResponseAdapter.Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES = listOf("node")
}


object `GetDraftSellingPriceSuggestionAndProfitSharingQuery_ResponseAdapter$Data`: Adapter<GetDraftSellingPriceSuggestionAndProfitSharingQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDraftSellingPriceSuggestionAndProfitSharingQuery.Data {
        var viewer: GetDraftSellingPriceSuggestionAndProfitSharingQuery.Viewer? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike node in the adapter above, viewer uses obj(false), so its object is read
                // straight from the stream without buffering.
                0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetDraftSellingPriceSuggestionAndProfitSharingQuery.Data(
            viewer = viewer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDraftSellingPriceSuggestionAndProfitSharingQuery.Data) {
        writer.name("viewer")
        Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES = listOf("viewer")
}


public object `GetEventTagsFromEventQuery_ResponseAdapter$Data` : Adapter<GetEventTagsFromEventQuery.Data> {
    /**
     * Declared before the methods here, unlike the other two objects, but used the same way: index
     * 0 from selectName means "node".
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventTagsFromEventQuery.Data {
        var node: GetEventTagsFromEventQuery.Node? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetEventTagsFromEventQuery.Data(node = node)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEventTagsFromEventQuery.Data
    ) {
        writer.name("node")
        Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
      }
}
