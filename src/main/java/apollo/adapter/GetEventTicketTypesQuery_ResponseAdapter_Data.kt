/*
 * Converts the query's top-level data object between JSON and GetEventTicketTypesQuery.Data,
 * passing its single node field to the Node adapter.
 */
package apollo.adapter

import apollo.GetEventTicketTypesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object `GetEventTicketTypesQuery_ResponseAdapter$Data`: Adapter<GetEventTicketTypesQuery.Data> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventTicketTypesQuery.Data {
        var _node: GetEventTicketTypesQuery.Node? = null

        // Each listed name that is read sets its local variable, and any other selectName result
        // ends the loop, so a node that never appears stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the node object so the Node adapter can rewind and read it
                // twice; nullable() turns a JSON null into a null node.
                0 -> _node = `GetEventTicketTypesQuery_ResponseAdapter$Node`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetEventTicketTypesQuery.Data(
            node = _node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventTicketTypesQuery.Data) {
        // The node key is always written, and nullable() writes a JSON null when value.node is
        // null.
        writer.name("node")
        `GetEventTicketTypesQuery_ResponseAdapter$Node`.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
