/*
 * Converts the favoriteTags connection object into its list of edges and back. Each array element
 * is read by the Edge adapter inside obj(), and the edges list is required. toJson writes the list
 * under the same name, in list order.
 */
package apollo.adapter

import apollo.GetViewerFavoriteTagsQuery

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetViewerFavoriteTagsQuery_ResponseAdapter$FavoriteTags` : Adapter<GetViewerFavoriteTagsQuery.FavoriteTags> {
    val RESPONSE_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerFavoriteTagsQuery.FavoriteTags {
        var edges: List<GetViewerFavoriteTagsQuery.Edge>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Elements keep their array order. An empty array gives an empty list, which is
                // accepted, because missingField only fires when edges was never assigned.
                0 -> edges = `GetViewerFavoriteTagsQuery_ResponseAdapter$Edge`.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetViewerFavoriteTagsQuery.FavoriteTags(
                edges = edges ?: missingField(reader, "edges")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerFavoriteTagsQuery.FavoriteTags) {
        writer.name("edges")
        `GetViewerFavoriteTagsQuery_ResponseAdapter$Edge`.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
