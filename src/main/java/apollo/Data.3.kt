package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventTagsFromEventQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the top-level query result. Its only field, node, may be absent or null, and in
 * either case it stays null.
 */
public object Data : Adapter<GetEventTagsFromEventQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventTagsFromEventQuery.Data {
        var node: GetEventTagsFromEventQuery.Node? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffered, because the Node adapter rewinds to read this same object a second
                // time.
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
