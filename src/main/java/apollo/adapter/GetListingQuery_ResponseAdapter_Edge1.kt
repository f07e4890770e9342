/*
 * Uses the same edge shape as the ticket edge, but for tag nodes: there is one required node key,
 * read and written through the tag node adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetListingQuery_ResponseAdapter$Edge1` : Adapter<GetListingQuery.TagEdge> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetListingQuery.TagEdge {
        var node: GetListingQuery.TagNode? = null
        while (true) {
            // RESPONSE_NAMES is declared at the end of the object. This works because it is
            // initialized when the object is first used, before any call to fromJson can run.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node =
                    GetListingQuery_ResponseAdapter_Node1.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing node makes missingField throw instead of returning an edge.
        if (node == null) {
            missingField(reader, "node")
        }

        return GetListingQuery.TagEdge(
            node = node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.TagEdge) {
        writer.name("node")
        GetListingQuery_ResponseAdapter_Node1.obj(false).toJson(writer, customScalarAdapters, value.node)
    }


    val RESPONSE_NAMES: List<String> = listOf(
        "node"
    )
}
