/*
 * Writes a RemoveListingInput as a single listingId field, which is the only key this adapter
 * writes. Reading the input from JSON is not supported.
 */
package apollo.type.adapter

import app.graphql.RemoveListingInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

public object RemoveListingInput_InputAdapter : Adapter<RemoveListingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveListingInput {
    // This always throws, so the adapter is for writing only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveListingInput
  ) {
    // The listingId key is written unconditionally, because the field has no Optional wrapper.
    writer.name("listingId")
    // Encoded through IDAdapters. The writer must already be inside an object.
    IDAdapters.toJson(writer, customScalarAdapters, value.listingId)
  }
}
