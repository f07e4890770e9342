/*
 * Writes a RemoveLocationsFromFavoritesInput as a single locationIds array of ids. The caller
 * opens and closes the enclosing object. fromJson always throws, because the input is only sent.
 */
package apollo.type.adapter

import app.graphql.RemoveLocationsFromFavoritesInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.dallaza.android.data.adapters.IDAdapters

public object RemoveLocationsFromFavoritesInput_InputAdapter : Adapter<RemoveLocationsFromFavoritesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveLocationsFromFavoritesInput {
    // Parsing is refused, since this input never comes back in a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveLocationsFromFavoritesInput
  ) {
    // For example, three location ids produce the key locationIds followed by a three-element
    // array, in the order of the list.
    writer.name("locationIds")
    // Every element of locationIds is encoded by IDAdapters. The key is written whatever the list
    // holds.
    IDAdapters.list().toJson(writer, customScalarAdapters, value.locationIds)
  }
}
