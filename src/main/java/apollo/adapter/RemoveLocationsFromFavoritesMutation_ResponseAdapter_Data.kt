/*
 * Mirrors the events Data adapter for the remove-locations mutation: the top-level data has one
 * field, removeLocationsFromFavorites, whose object is decoded and encoded by the nested
 * RemoveLocationsFromFavorites adapter through obj(false). fromJson keeps the field in a nullable
 * local, leaves the loop once selectName returns anything but 0, and then insists the field was
 * present. toJson emits just the field name and nested object, so the caller owns the enclosing
 * braces.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.RemoveLocationsFromFavoritesMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

/**
 * A type adapter for [apollo.RemoveLocationsFromFavoritesMutation.Data]
 */
public object `RemoveLocationsFromFavoritesMutation_ResponseAdapter$Data` :
    Adapter<RemoveLocationsFromFavoritesMutation.Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveLocationsFromFavoritesMutation.Data {
    // Stays null until index 0 is matched, and if the key repeats, the last occurrence wins.
    var _removeLocationsFromFavorites: RemoveLocationsFromFavoritesMutation.RemoveLocationsFromFavorites? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _removeLocationsFromFavorites = `RemoveLocationsFromFavoritesMutation_ResponseAdapter$RemoveLocationsFromFavorites`.obj(
            false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField raises an error naming the absent key instead of returning a partial Data.
    return RemoveLocationsFromFavoritesMutation.Data(
      removeLocationsFromFavorites = _removeLocationsFromFavorites ?: missingField(reader,
          "removeLocationsFromFavorites")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveLocationsFromFavoritesMutation.Data,
  ) {
    writer.name("removeLocationsFromFavorites")
    `RemoveLocationsFromFavoritesMutation_ResponseAdapter$RemoveLocationsFromFavorites`.obj(
        false).toJson(writer, customScalarAdapters, value.removeLocationsFromFavorites)
  }

  public val RESPONSE_NAMES: List<String> = listOf("removeLocationsFromFavorites")
}
