/*
 * Reads and writes one edge of the favorite-tags connection, which holds only a required node. The
 * node object is handed to the Node adapter through obj(), which opens and closes the object so
 * that adapter only deals with field names and values.
 */
package apollo.adapter

import apollo.GetViewerFavoriteTagsQuery

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetViewerFavoriteTagsQuery_ResponseAdapter$Edge` : Adapter<GetViewerFavoriteTagsQuery.Edge> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerFavoriteTagsQuery.Edge {
        var node: GetViewerFavoriteTagsQuery.Node? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // node has no nullable() wrapper, so it must be present as an object; if the key
                // never appears, missingField below throws instead of an Edge being built.
                0 -> node = `GetViewerFavoriteTagsQuery_ResponseAdapter$Node`.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetViewerFavoriteTagsQuery.Edge(
                node = node ?: missingField(reader, "node")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerFavoriteTagsQuery.Edge) {
        writer.name("node")
        `GetViewerFavoriteTagsQuery_ResponseAdapter$Node`.obj().toJson(writer, customScalarAdapters, value.node)
    }
}
