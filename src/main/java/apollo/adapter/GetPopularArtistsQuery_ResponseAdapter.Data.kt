/*
 * Converts the top-level GetPopularArtists response to and from GetPopularArtistsQuery.Data,
 * passing recommendedArtists to its adapter, which reads edges, each holding a node read by the
 * Node adapter. Every level in this chain is required, so an absent object makes reading fail
 * rather than yield a partial result.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetPopularArtistsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

/**
 * Adapter for Data of Query GetPopularArtists
 */
object `GetPopularArtistsQuery_ResponseAdapter$Data` : Adapter<GetPopularArtistsQuery.Data> {
    val RESPONSE_NAMES = listOf("recommendedArtists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularArtistsQuery.Data {
        var recommendedArtists: GetPopularArtistsQuery.RecommendedArtists? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> recommendedArtists = `GetPopularArtistsQuery_ResponseAdapter$RecommendedArtists`.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // recommendedArtists has no nullable() wrapper, and this check makes an absent key fail
        // with an error naming the field.
        if (recommendedArtists == null) {
            missingField(reader, "recommendedArtists")
        }
        return GetPopularArtistsQuery.Data(recommendedArtists)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularArtistsQuery.Data) {
        writer.name("recommendedArtists")
        `GetPopularArtistsQuery_ResponseAdapter$RecommendedArtists`.obj(false).toJson(writer, customScalarAdapters, value.recommendedArtists)
    }
}
