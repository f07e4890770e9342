/*
 * Converts the fragment's data classes to and from GraphQL JSON responses, with one adapter object
 * per nesting level. Reading walks down from EventFavoritesSummary through Favorites to Summary,
 * and each level wraps the next adapter with obj(false) so the nested JSON object is entered and
 * closed around the inner read or write. Each fromJson collects fields into local nullable
 * variables in whatever order the keys arrive, then builds the data class. Required fields that
 * never arrived go to missingField. Each toJson writes only names and values, so the caller must
 * already have an open JSON object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object EventFavoritesSummaryImpl_ResponseAdapter {
    object EventFavoritesSummary : Adapter<apollo.fragment.EventFavoritesSummary> {
        /**
         * The index of each name in this list is the value selectName returns for it, and the when
         * branches below match on those indexes.
         */
        val RESPONSE_NAMES: List<String> = listOf("favorites")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            apollo.fragment.EventFavoritesSummary {
            var favorites: apollo.fragment.EventFavoritesSummary.Favorites? = null
            // Loops until selectName returns anything other than a known index; if a key appears
            // twice, the later value overwrites the earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> favorites = Favorites.obj(false).fromJson(reader,
                    customScalarAdapters)
                    else -> break
                }
            }
            // favorites is required, so if the key never appeared, missingField is reached instead
            // of building an object that holds a null.
            return apollo.fragment.EventFavoritesSummary(
                favorites = favorites ?: missingField(reader, "favorites")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: apollo.fragment.EventFavoritesSummary
        ) {
            writer.name("favorites")
            Favorites.obj(false).toJson(writer, customScalarAdapters, value.favorites)
        }
    }

    object Favorites : Adapter<apollo.fragment.EventFavoritesSummary.Favorites> {
        val RESPONSE_NAMES: List<String> = listOf("summary")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            apollo.fragment.EventFavoritesSummary.Favorites {
            var summary: apollo.fragment.EventFavoritesSummary.Summary? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets a JSON null pass through as null, so summary ends up null
                    // whether the key is null or absent; unlike the other fields, it is never
                    // reported missing.
                    0 -> summary = Summary.obj(false).nullable().fromJson(reader,
                    customScalarAdapters)
                    else -> break
                }
            }
            return apollo.fragment.EventFavoritesSummary.Favorites(
                summary = summary
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: apollo.fragment.EventFavoritesSummary.Favorites
        ) {
            writer.name("summary")
            Summary.obj(false).nullable().toJson(writer, customScalarAdapters, value.summary)
        }
    }

    object Summary : Adapter<apollo.fragment.EventFavoritesSummary.Summary> {
        val RESPONSE_NAMES: List<String> = listOf("avatars", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            apollo.fragment.EventFavoritesSummary.Summary {
            var avatars: List<String>? = null
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each list element is read with StringAdapter, so the avatars come out as
                    // plain strings.
                    0 -> avatars = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return apollo.fragment.EventFavoritesSummary.Summary(
                avatars = avatars ?: missingField(reader, "avatars"),
                message = message ?: missingField(reader, "message")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: apollo.fragment.EventFavoritesSummary.Summary
        ) {
            // Writes avatars, then message, the same order as RESPONSE_NAMES; reading does not
            // depend on this order.
            writer.name("avatars")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.avatars)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
