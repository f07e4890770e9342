/*
 * Handles the removeEventFromFavorites payload, which carries only a list of errors. The Error
 * adapter is wrapped in obj(false) for each element's braces and in list() for the surrounding
 * array, so the list adapter walks the array and hands every element to the Error adapter. The
 * same chain is used for writing, which keeps reading and writing symmetric.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.RemoveEventsFromFavoritesMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

/**
 * A type adapter for [apollo.RemoveEventsFromFavoritesMutation.RemoveEventFromFavorites]
 */
public object `RemoveEventsFromFavoritesMutation_ResponseAdapter$RemoveEventFromFavorites` :
    Adapter<RemoveEventsFromFavoritesMutation.RemoveEventFromFavorites> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveEventsFromFavoritesMutation.RemoveEventFromFavorites {
    var _errors: List<RemoveEventsFromFavoritesMutation.Error>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An empty array yields an empty list, which is non-null and so passes the missingField
        // check below; only an absent errors key fails.
        0 -> _errors =
            `RemoveEventsFromFavoritesMutation_ResponseAdapter$Error`.obj(
            false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemoveEventsFromFavoritesMutation.RemoveEventFromFavorites(
      errors = _errors ?: missingField(reader, "errors")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveEventsFromFavoritesMutation.RemoveEventFromFavorites,
  ) {
    writer.name("errors")
    `RemoveEventsFromFavoritesMutation_ResponseAdapter$Error`.obj(
        false).list().toJson(writer, customScalarAdapters, value.errors)
  }

  /**
   * The single name gives index 0, the only branch the loop above handles.
   */
  public val RESPONSE_NAMES: List<String> = listOf("errors")
}
