/*
 * Converts a single error entry of the remove-events mutation to and from JSON, and its only
 * field, code, goes through FavoriteErrorCode_ResponseAdapter in both directions. Reading loops
 * over names in the current object, stops at the first name that selectName does not map to 0, and
 * then requires that code was seen.
 */
package apollo.adapter

import app.graphql.AddEventToFavoritesErrorCode

import com.apollographql.apollo.api.json.JsonWriter
import apollo.RemoveEventsFromFavoritesMutation
import apollo.type.adapter.FavoriteErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

/**
 * A type adapter for [apollo.RemoveEventsFromFavoritesMutation.Error]
 */
public object `RemoveEventsFromFavoritesMutation_ResponseAdapter$Error` :
    Adapter<RemoveEventsFromFavoritesMutation.Error> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveEventsFromFavoritesMutation.Error {
    var _code: AddEventToFavoritesErrorCode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If the code key appears twice, the later value overwrites the earlier one.
        0 -> _code = FavoriteErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemoveEventsFromFavoritesMutation.Error(
      code = _code ?: missingField(reader, "code")
    )
  }

  /**
   * No braces are emitted here, so the surrounding object wrapper or caller must open and close
   * the object around this pair.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveEventsFromFavoritesMutation.Error,
  ) {
    writer.name("code")
    FavoriteErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
  }

  public val RESPONSE_NAMES: List<String> = listOf("code")
}
