/*
 * Maps the top-level response of GetEventProfitShareQuery to and from
 * GetEventProfitShareQuery.Data, passing the node field to the Node adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventProfitShareQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object `GetEventProfitShareQuery_ResponseAdapter$Data` : Adapter<GetEventProfitShareQuery.Data> {

    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventProfitShareQuery.Data {
        // Left null for "node": null and also for a response without a node key, because nothing
        // checks for a missing field after the loop.
        var _node: GetEventProfitShareQuery.Node? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the node object, which the Node adapter's rewind needs, and
                // nullable() maps a JSON null to null.
                0 -> _node = `GetEventProfitShareQuery_ResponseAdapter$Node`.obj(true, ).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetEventProfitShareQuery.Data(
            node = _node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventProfitShareQuery.Data) {
        writer.name("node")
        // A null node is written through the same nullable wrapper, so it comes out as JSON null
        // under "node".
        `GetEventProfitShareQuery_ResponseAdapter$Node`.obj(true, ).nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
