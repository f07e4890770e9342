/*
 * Converts one edge object of a link block between JSON and its model. fromJson reads the single
 * required node key through the Node adapter and fails if it is absent. toJson writes it back
 * under the same name.
 */
package apollo.fragment

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object `FeedLinkBlockImpl_ResponseAdapter$Edge` : Adapter<FeedLinkBlock.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedLinkBlock.Edge {
        var _node: FeedLinkBlock.Node? = null
        while (true) {
            // Index 0 is node, its position in RESPONSE_NAMES. A repeated node key overwrites the
            // earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _node = `FeedLinkBlockImpl_ResponseAdapter$Node`.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val node = _node
        // missingField never returns, so node is smart-cast to non-null for the constructor below.
        if (node == null) {
            missingField(reader, "node")
        }
        return FeedLinkBlock.Edge(
            node = node
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedLinkBlock.Edge) {
        writer.name("node")
        `FeedLinkBlockImpl_ResponseAdapter$Node`.obj(false).toJson(writer, customScalarAdapters, value.node)
    }
    
    val RESPONSE_NAMES: List<String> = listOf("node")
}
