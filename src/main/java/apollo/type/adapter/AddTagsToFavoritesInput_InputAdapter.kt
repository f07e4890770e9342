/*
 * Serializes an AddTagsToFavoritesInput into request JSON as one tagIds array, and refuses to be
 * used for reading responses.
 */
package apollo.type.adapter

import app.graphql.AddTagsToFavoritesInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.nullable

internal object AddTagsToFavoritesInput_InputAdapter : Adapter<AddTagsToFavoritesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTagsToFavoritesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddTagsToFavoritesInput
  ) {
    // nullable() on the element adapter lets null entries inside the list be written as JSON null,
    // and list() wraps all entries in a JSON array.
    writer.name("tagIds")
    // The key is always written, even for an empty list, and each tag id goes through IDAdapters.
    IDAdapters.nullable().list().toJson(writer, customScalarAdapters, value.tagIds)

  }
}
