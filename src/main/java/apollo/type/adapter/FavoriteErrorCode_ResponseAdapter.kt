package apollo.type.adapter

import app.graphql.AddEventToFavoritesErrorCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The error code of the favorites mutations (adding and removing events): read by raw string (a
 * value this client does not know reads as UNKNOWN__) and written as its raw string.
 */
object FavoriteErrorCode_ResponseAdapter : Adapter<AddEventToFavoritesErrorCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddEventToFavoritesErrorCode {
        val rawValue = reader.nextString()!!
        return AddEventToFavoritesErrorCode.entries.firstOrNull { it.rawValue == rawValue } ?: AddEventToFavoritesErrorCode.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddEventToFavoritesErrorCode) {
        writer.value(value.rawValue)
    }
}
