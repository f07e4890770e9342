/*
 * Reads one favorites object in two passes: first its __typename, then, after rewinding, the
 * EventFavorites fragment's fields from the same object. Both results are combined into
 * GetEventFavoritesQuery.Favorites, and toJson writes them back into one object in the same order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventFavoritesQuery
import apollo.fragment.EventFavorites
import apollo.fragment.EventFavoritesImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

public object `GetEventFavoritesQuery_ResponseAdapter$Favorites` : Adapter<GetEventFavoritesQuery.Favorites> {

    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventFavoritesQuery.Favorites {
        var __typename: String? = null

        // The loop stops on any selectName result other than 0, which is the index of
        // "__typename".
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        val eventFavorites: EventFavorites = EventFavoritesImpl_ResponseAdapter.EventFavorites.fromJson(reader, customScalarAdapters)

        // missingField never returns, since __typename is then passed where a String is required.
        // The check runs after the fragment read, so a missing __typename is reported only once
        // that read has finished.
        if (__typename == null) missingField(reader, "__typename")

        return GetEventFavoritesQuery.Favorites(
            __typename = __typename,
            eventFavorites = eventFavorites
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventFavoritesQuery.Favorites) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment fields are written after __typename with no name of their own, so they land
        // in the same JSON object the caller opened.
        EventFavoritesImpl_ResponseAdapter.EventFavorites.toJson(writer, customScalarAdapters, value.eventFavorites)
    }
}
