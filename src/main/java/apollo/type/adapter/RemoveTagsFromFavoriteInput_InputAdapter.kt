package apollo.type.adapter

import app.graphql.RemoveTagsFromFavoriteInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Write-only. Decoding always throws.
 */
public object RemoveTagsFromFavoriteInput_InputAdapter : Adapter<RemoveTagsFromFavoriteInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveTagsFromFavoriteInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveTagsFromFavoriteInput
  ) {
    writer.name("tagIds")
    // Each tag id is written through IDAdapters. tagIds is required, so the key is present even
    // for an empty list.
    IDAdapters.list().toJson(writer, customScalarAdapters, value.tagIds)
  }
}
