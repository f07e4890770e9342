/*
 * Serializes an AddLocationsToFavoritesInput into request JSON as a single locationIds array. The
 * adapter only writes, and it rejects reads.
 */
package apollo.type.adapter

import app.graphql.AddLocationsToFavoritesInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.nullable

internal object AddLocationsToFavoritesInput_InputAdapter : Adapter<AddLocationsToFavoritesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddLocationsToFavoritesInput {
    // Reads always fail, since the type is written only as an argument.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddLocationsToFavoritesInput
  ) {
    // list() emits the ids as a JSON array, and nullable() on the element adapter lets any null
    // entry appear as a JSON null inside it.
    writer.name("locationIds")
    // Each element goes through IDAdapters, and the key is written even when the list is empty.
    IDAdapters.nullable().list().toJson(writer, customScalarAdapters, value.locationIds)

  }
}
