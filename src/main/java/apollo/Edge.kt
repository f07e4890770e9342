/*
 * Converts one element of the tags edges list between JSON and GetEventTagsFromEventQuery.Edge by
 * reading or writing its single node field through Node1 wrapped with obj(true). A node is
 * required, so a read without one fails through missingField.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventTagsFromEventQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object Edge : Adapter<GetEventTagsFromEventQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventTagsFromEventQuery.Edge {
        var node: GetEventTagsFromEventQuery.Node1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the node object, which Node1 needs because it rewinds the
                // reader to read the same fields a second time.
                0 -> node = Node1.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetEventTagsFromEventQuery.Edge(
                node = node ?: missingField(reader, "node")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEventTagsFromEventQuery.Edge
    ) {
        writer.name("node")
        Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
      }
}
