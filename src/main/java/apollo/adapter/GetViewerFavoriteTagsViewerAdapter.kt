/*
 * Converts the viewer object of the favorite-tags query, whose one field favoriteTags is required.
 * Reading and writing both pass the nested object to the FavoriteTags adapter wrapped in obj().
 * This keeps the chain Data, Viewer, FavoriteTags, Edge, Node the same in both directions.
 */
package apollo.adapter

import apollo.GetViewerFavoriteTagsQuery

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetViewerFavoriteTagsQuery_ResponseAdapter$Viewer` : Adapter<GetViewerFavoriteTagsQuery.FavoriteTagsViewer> {
    val RESPONSE_NAMES = listOf("favoriteTags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerFavoriteTagsQuery.FavoriteTagsViewer {
        var favoriteTags: GetViewerFavoriteTagsQuery.FavoriteTags? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the favoriteTags key appears twice, the later value overwrites the earlier
                // one. If it never appears, the variable stays null and missingField throws below.
                0 -> favoriteTags = `GetViewerFavoriteTagsQuery_ResponseAdapter$FavoriteTags`.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetViewerFavoriteTagsQuery.FavoriteTagsViewer(
                favoriteTags = favoriteTags ?: missingField(reader, "favoriteTags")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerFavoriteTagsQuery.FavoriteTagsViewer) {
        writer.name("favoriteTags")
        `GetViewerFavoriteTagsQuery_ResponseAdapter$FavoriteTags`.obj().toJson(writer, customScalarAdapters, value.favoriteTags)
    }
}
