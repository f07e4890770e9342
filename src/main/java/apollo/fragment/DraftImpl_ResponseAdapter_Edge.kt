/*
 * Parses and writes one edge object that holds only a node. fromJson matches keys against
 * RESPONSE_NAMES and hands the node's JSON to the Node adapter; toJson writes that single key
 * back. The Node adapter is wrapped with obj(false), so it reads the nested object in place
 * without buffering it first.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

/**
 * One event-type edge of Draft.Event.types. Every edge needs its node.
 */
object DraftImpl_ResponseAdapter_Edge : Adapter<Draft.Edge> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Draft.Edge {
        var _node: Draft.Node? = null
        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // A repeated node key overwrites the earlier value, so the last one read wins.
                0 -> _node = DraftImpl_ResponseAdapter.Node.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws, so an edge without a node fails the parse instead of yielding a
        // null node.
        return Draft.Edge(
                node = _node ?: missingField(reader, "node")
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Draft.Edge) {
        writer.name("node")
        DraftImpl_ResponseAdapter.Node.obj(false).toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "node"
    )
}
