/*
 * Maps the top-level data object of the favorite-tags query, whose one field viewer is optional.
 * Reading and writing both go through the Viewer adapter wrapped in obj() and nullable(), so a
 * JSON null viewer becomes a null property and is written back as null.
 */
package apollo.adapter

import apollo.GetViewerFavoriteTagsQuery
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetViewerFavoriteTagsQuery_ResponseAdapter$Data` : Adapter<GetViewerFavoriteTagsQuery.Data> {
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerFavoriteTagsQuery.Data {
        var viewer: GetViewerFavoriteTagsQuery.FavoriteTagsViewer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An absent viewer key leaves the variable null, and Data is built anyway, because
                // there is no missingField check for this field.
                0 -> viewer = `GetViewerFavoriteTagsQuery_ResponseAdapter$Viewer`.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetViewerFavoriteTagsQuery.Data(
                viewer = viewer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerFavoriteTagsQuery.Data) {
        writer.name("viewer")
        `GetViewerFavoriteTagsQuery_ResponseAdapter$Viewer`.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
}
