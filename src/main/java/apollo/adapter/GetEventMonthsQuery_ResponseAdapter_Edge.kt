/*
 * Maps one connection edge of GetEventMonthsQuery to an Edge that wraps a single required month
 * node. The month object is read through the Node1 adapter with obj(false), which handles the
 * object without buffering, since Node1 never rewinds the reader.
 */
package apollo.adapter

import apollo.GetEventMonthsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetEventMonthsQuery_ResponseAdapter$Edge`: Adapter<GetEventMonthsQuery.Edge> {
    val RESPONSE_NAMES = listOf("node",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventMonthsQuery.Edge {
        var _node: GetEventMonthsQuery.Node1? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _node = `GetEventMonthsQuery_ResponseAdapter$Node1`.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing node makes missingField throw, so an Edge never holds a null node.
        return GetEventMonthsQuery.Edge(
                node = _node ?: missingField(reader, "node")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventMonthsQuery.Edge) {
        writer.name("node")
        `GetEventMonthsQuery_ResponseAdapter$Node1`.obj(false).toJson(writer, customScalarAdapters, value.node)
    }
}
