/*
 * Converts the removeLocationsFromFavorites payload, which wraps a list of locations. The Location
 * adapter is wrapped with obj(false) for each element's object and with list() for the surrounding
 * array, and the same chain is used for writing, so output from toJson can be read back by
 * fromJson. Parsing stops at the first name that selectName does not map to 0, after which
 * locations must have been seen.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.RemoveLocationsFromFavoritesMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

/**
 * A type adapter for [apollo.RemoveLocationsFromFavoritesMutation.RemoveLocationsFromFavorites]
 */
public object `RemoveLocationsFromFavoritesMutation_ResponseAdapter$RemoveLocationsFromFavorites` :
    Adapter<RemoveLocationsFromFavoritesMutation.RemoveLocationsFromFavorites> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveLocationsFromFavoritesMutation.RemoveLocationsFromFavorites {
    var _locations: List<RemoveLocationsFromFavoritesMutation.Location>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An empty JSON array gives an empty list that passes the missingField check, but each
        // element must meet the Location adapter's own required fields, so one incomplete entry
        // fails the whole list.
        0 -> _locations =
            `RemoveLocationsFromFavoritesMutation_ResponseAdapter$Location`.obj(
            false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemoveLocationsFromFavoritesMutation.RemoveLocationsFromFavorites(
      locations = _locations ?: missingField(reader, "locations")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveLocationsFromFavoritesMutation.RemoveLocationsFromFavorites,
  ) {
    // No braces are written here, so the caller's object wrapper must supply them.
    writer.name("locations")
    `RemoveLocationsFromFavoritesMutation_ResponseAdapter$Location`.obj(
        false).list().toJson(writer, customScalarAdapters, value.locations)
  }

  public val RESPONSE_NAMES: List<String> = listOf("locations")
}
