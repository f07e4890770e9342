/*
 * Reads and writes the Event-specific part of a favorites node, whose only field, favorites, is a
 * required object decoded by the Favorites adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventFavoritesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object `GetEventFavoritesQuery_ResponseAdapter$OnEvent` : Adapter<GetEventFavoritesQuery.OnEvent> {

    public val RESPONSE_NAMES: List<String> = listOf("favorites")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventFavoritesQuery.OnEvent {
        var _favorites: GetEventFavoritesQuery.Favorites? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the favorites object so the Favorites adapter can rewind over
                // it for its fragment pass.
                0 -> _favorites = `GetEventFavoritesQuery_ResponseAdapter$Favorites`.obj(true, )
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A null or absent favorites fails here. missingField never returns, which lets _favorites
        // be passed on as non-null.
        if (_favorites == null) missingField(reader, "favorites")

        return GetEventFavoritesQuery.OnEvent(
            favorites = _favorites
        )
    }

    /**
     * Writes only the favorites name and value, because the enclosing Node adapter has already
     * written __typename into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventFavoritesQuery.OnEvent) {
        writer.name("favorites")
        `GetEventFavoritesQuery_ResponseAdapter$Favorites`.obj(true, ).toJson(writer, customScalarAdapters, value.favorites)
    }
}
