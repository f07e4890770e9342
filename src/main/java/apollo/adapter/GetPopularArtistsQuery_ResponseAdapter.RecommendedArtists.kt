/*
 * Reads and writes the recommended artists connection, a required list of edges, each parsed by
 * the Edge adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetPopularArtistsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetPopularArtistsQuery_ResponseAdapter$RecommendedArtists` : Adapter<GetPopularArtistsQuery.RecommendedArtists> {
    val RESPONSE_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularArtistsQuery.RecommendedArtists {
        var edges: List<GetPopularArtistsQuery.ArtistEdge>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The chain has no nullable() at either level, so the list and each edge are
                // expected to be present objects; edges are read without buffering, unlike the
                // node inside each edge.
                0 -> edges = `GetPopularArtistsQuery_ResponseAdapter$Edge`.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent edges key fails the read with an error naming the field; an empty list is
        // accepted and yields no edges.
        if (edges == null) {
            missingField(reader, "edges")
        }
        return GetPopularArtistsQuery.RecommendedArtists(edges)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularArtistsQuery.RecommendedArtists) {
        writer.name("edges")
        `GetPopularArtistsQuery_ResponseAdapter$Edge`.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
}
