/*
 * Reads and writes the top-level data of GetEventMonthsQuery, whose only field, node, is optional.
 * The Node adapter is wrapped with obj(true), which buffers the object so that Node's fromJson can
 * rewind and read it a second time. It is also wrapped with nullable(), so a JSON null becomes a
 * null node.
 */
package apollo.adapter

import apollo.GetEventMonthsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object `GetEventMonthsQuery_ResponseAdapter$Data`: Adapter<GetEventMonthsQuery.Data> {
    val RESPONSE_NAMES = listOf("node",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventMonthsQuery.Data {
        var _node: GetEventMonthsQuery.Node? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _node = `GetEventMonthsQuery_ResponseAdapter$Node`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // There is no missingField here, so an absent node key leaves _node null, the same result
        // as an explicit null.
        return GetEventMonthsQuery.Data(
                node = _node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventMonthsQuery.Data) {
        writer.name("node")
        `GetEventMonthsQuery_ResponseAdapter$Node`.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
