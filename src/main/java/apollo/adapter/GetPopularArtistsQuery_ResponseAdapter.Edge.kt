/*
 * Reads and writes one edge of the recommended artists list, whose only content is a required
 * node.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetPopularArtistsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetPopularArtistsQuery_ResponseAdapter$Edge` : Adapter<GetPopularArtistsQuery.ArtistEdge> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularArtistsQuery.ArtistEdge {
        var node: GetPopularArtistsQuery.ArtistNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole node object, which the Node adapter needs because it
                // rewinds the reader to parse that same object again for its fragment.
                0 -> node = `GetPopularArtistsQuery_ResponseAdapter$Node`.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent node key ends the read with an error naming the field.
        if (node == null) {
            missingField(reader, "node")
        }
        return GetPopularArtistsQuery.ArtistEdge(node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularArtistsQuery.ArtistEdge) {
        writer.name("node")
        `GetPopularArtistsQuery_ResponseAdapter$Node`.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
}
