/*
 * Reads and writes one location entry of the remove-locations result, made of an id decoded by
 * IDAdapters and the Boolean isFollowedByViewer. Both fields are gathered in nullable locals while
 * selectName maps names to 0 or 1, and both are required when the Location is built. toJson writes
 * id first, then isFollowedByViewer, in the same order as RESPONSE_NAMES.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.RemoveLocationsFromFavoritesMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

/**
 * A type adapter for [apollo.RemoveLocationsFromFavoritesMutation.Location2]
 */
public object `RemoveLocationsFromFavoritesMutation_ResponseAdapter$Location` :
    Adapter<RemoveLocationsFromFavoritesMutation.Location> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveLocationsFromFavoritesMutation.Location {
    var _id: ID? = null
    var _isFollowedByViewer: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
        // A JSON false decodes to a non-null false, so the elvis check below keeps it, and only a
        // missing key triggers missingField.
        1 -> _isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: with "id" and "isFollowedByViewer": true present, index 0 sets _id, index 1 sets
    // the flag and both elvis checks pass, while a response lacking isFollowedByViewer fails at
    // the second argument.
    return RemoveLocationsFromFavoritesMutation.Location(
      id = _id ?: missingField(reader, "id"),
      isFollowedByViewer = _isFollowedByViewer ?: missingField(reader, "isFollowedByViewer")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveLocationsFromFavoritesMutation.Location,
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("isFollowedByViewer")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer)
  }

  /**
   * Index 0 is id and 1 is isFollowedByViewer, and reordering this list without swapping the when
   * branches would decode each value with the other field's adapter.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id","isFollowedByViewer")
}
