package apollo.adapter

import apollo.RemoveTagsFromFavoritesMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


/**
 * Writes to and reads from the GraphQL wire format. Does not contain any mapping logic between
 * [RemoveTagsFromFavoritesMutation] and our domain models.
 */
object RemoveTagsFromFavoritesMutation_ResponseAdapter {
    /**
     * Writes to and reads from the GraphQL wire format. Does not contain any mapping logic between
     * [RemoveTagsFromFavoritesMutation] and our domain models.
     */
    object Data : Adapter<RemoveTagsFromFavoritesMutation.Data> {
        /**
         * Field names in the order selectName matches them. Index 0 is the only case handled
         * below.
         */
        val RESPONSE_NAMES: List<String> = listOf("removeTagsFromFavorites")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                RemoveTagsFromFavoritesMutation.Data {
            var removeTagsFromFavorites: RemoveTagsFromFavoritesMutation.RemoveTagsFromFavorites?
                    = null
            // Fields are read in whatever order they appear. Any result other than a listed index
            // ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // false reads the object straight from the stream, unbuffered. Nothing below
                    // rewinds it.
                    0 -> removeTagsFromFavorites = RemoveTagsFromFavorites.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required field. An absent or unread value is reported against the reader before
            // failing, so a Data is never built without it.
            if (removeTagsFromFavorites == null) {
                missingField(reader, "removeTagsFromFavorites")
                throw NullPointerException()
            }
            return RemoveTagsFromFavoritesMutation.Data(removeTagsFromFavorites = removeTagsFromFavorites)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveTagsFromFavoritesMutation.Data
        ) {
            // Each name must be written before its value. Exactly one field is written, mirroring
            // RESPONSE_NAMES.
            writer.name("removeTagsFromFavorites")
            RemoveTagsFromFavorites.obj(false).toJson(writer, customScalarAdapters, value.removeTagsFromFavorites)
        }
    }

    /**
     * Writes to and reads from the GraphQL wire format. Does not contain any mapping logic between
     * [RemoveTagsFromFavoritesMutation] and our domain models.
     */
    object RemoveTagsFromFavorites : Adapter<RemoveTagsFromFavoritesMutation.RemoveTagsFromFavorites> {
        val RESPONSE_NAMES: List<String> = listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                RemoveTagsFromFavoritesMutation.RemoveTagsFromFavorites {
            var viewer: RemoveTagsFromFavoritesMutation.Viewer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> viewer = Viewer.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required, like removeTagsFromFavorites. A response lacking viewer fails here rather
            // than producing a partial result.
            if (viewer == null) {
                missingField(reader, "viewer")
                throw NullPointerException()
            }
            return RemoveTagsFromFavoritesMutation.RemoveTagsFromFavorites(viewer = viewer)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveTagsFromFavoritesMutation.RemoveTagsFromFavorites
        ) {
            writer.name("viewer")
            Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    /**
     * Writes to and reads from the GraphQL wire format. Does not contain any mapping logic between
     * [RemoveTagsFromFavoritesMutation] and our domain models.
     */
    object Viewer : Adapter<RemoveTagsFromFavoritesMutation.Viewer> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                RemoveTagsFromFavoritesMutation.Viewer {
            var id: ID? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The id goes through IDAdapters, not a lookup in customScalarAdapters, which
                    // is only passed along.
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A viewer object without id fails the whole parse, not just this field.
            if (id == null) {
                missingField(reader, "id")
                throw NullPointerException()
            }
            return RemoveTagsFromFavoritesMutation.Viewer(id = id)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveTagsFromFavoritesMutation.Viewer
        ) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
