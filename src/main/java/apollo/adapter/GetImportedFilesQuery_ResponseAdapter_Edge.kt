/*
 * Maps one element of the edges array to GetImportedFilesQuery.Edge, whose single field, node, is
 * required.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetImportedFilesQuery

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

internal object `GetImportedFilesQuery_ResponseAdapter$Edge` : Adapter<GetImportedFilesQuery.Edge> {
    val RESPONSE_NAMES = listOf(
        "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetImportedFilesQuery.Edge {
        var node: GetImportedFilesQuery.Node? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the node object before handing it over, which lets the Node
                // adapter call rewind() and read the same fields a second time for its fragment.
                0 -> node = `GetImportedFilesQuery_ResponseAdapter$Node`.obj(true)
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the loop ends without having seen a node key, missingField fails the parse instead of
        // building an Edge with a null node.
        return GetImportedFilesQuery.Edge(
            node = node ?: missingField(reader, "node")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetImportedFilesQuery.Edge) {
        writer.name("node")
        `GetImportedFilesQuery_ResponseAdapter$Node`.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
}
