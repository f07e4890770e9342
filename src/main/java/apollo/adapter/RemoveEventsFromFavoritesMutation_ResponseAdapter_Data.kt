/*
 * Decodes and encodes the top-level data of the remove-events mutation, which holds one field,
 * removeEventFromFavorites, handed off to the nested RemoveEventFromFavorites adapter. fromJson
 * reads field names inside the already opened object until selectName stops returning 0, then
 * builds Data. toJson writes only the name and value pair and leaves the enclosing braces to the
 * caller.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.RemoveEventsFromFavoritesMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

/**
 * A type adapter for [apollo.RemoveEventsFromFavoritesMutation.Data]
 */
public object `RemoveEventsFromFavoritesMutation_ResponseAdapter$Data` :
    Adapter<RemoveEventsFromFavoritesMutation.Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveEventsFromFavoritesMutation.Data {
    var _removeEventFromFavorites: RemoveEventsFromFavoritesMutation.RemoveEventFromFavorites? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) makes the nested adapter open and close the inner JSON object itself, reading
        // its fields directly without buffering them first.
        0 -> _removeEventFromFavorites = `RemoveEventsFromFavoritesMutation_ResponseAdapter$RemoveEventFromFavorites`.obj(
            false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without this key fails here through missingField rather than producing a Data
    // with a null child.
    return RemoveEventsFromFavoritesMutation.Data(
      removeEventFromFavorites = _removeEventFromFavorites ?: missingField(reader, "removeEventFromFavorites")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveEventsFromFavoritesMutation.Data,
  ) {
    writer.name("removeEventFromFavorites")
    `RemoveEventsFromFavoritesMutation_ResponseAdapter$RemoveEventFromFavorites`.obj(
        false).toJson(writer, customScalarAdapters, value.removeEventFromFavorites)
  }

  /**
   * Each name's position in this list is the index selectName returns, so 0 stands for
   * removeEventFromFavorites.
   */
  public val RESPONSE_NAMES: List<String> = listOf("removeEventFromFavorites")
}
