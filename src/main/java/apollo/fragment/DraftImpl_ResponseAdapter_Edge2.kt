/*
 * Parses and writes one file edge holding only a node, like the event-type edge but with the node
 * adapter wrapped in obj(true). fromJson stops matching once selectName returns anything but 0,
 * then requires that a node was read.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

/**
 * One file edge of Draft.files. The node is buffered because its adapter rewinds to read the
 * DraftFile fragment.
 */
object DraftImpl_ResponseAdapter_Edge2 : Adapter<Draft.Edge2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Draft.Edge2 {
        var _node: Draft.Node2? = null
        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole node object first, and that buffering is what the
                // Node2 adapter's rewind relies on; passing false here would take it away.
                0 -> _node = DraftImpl_ResponseAdapter.Node2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Draft.Edge2(
                node = _node ?: missingField(reader, "node")
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Draft.Edge2) {
        writer.name("node")
        DraftImpl_ResponseAdapter.Node2.obj(true).toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "node"
    )
}
