/*
 * Writes a RemoveCheckoutItemsInput as a single ids array field. The object braces around it are
 * left to the caller.
 */
package apollo.type.adapter

import app.graphql.RemoveCheckoutItemsInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.dallaza.android.data.adapters.IDAdapters

public object RemoveCheckoutItemsInput_InputAdapter : Adapter<RemoveCheckoutItemsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveCheckoutItemsInput {
    // This always throws: the input is never read from JSON.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveCheckoutItemsInput
  ) {
    // For example, ids holding two entries produce the key ids followed by a two-element JSON
    // array, with each element in the form IDAdapters gives it.
    writer.name("ids")
    // Each entry of ids is encoded through IDAdapters. The key is written whatever the list holds.
    IDAdapters.list().toJson(writer, customScalarAdapters, value.ids)
  }
}
