/*
 * Writes a RemoveEventFromFavoritesInput as a single eventId field. The caller must open and close
 * the surrounding JSON object. Reading the input back always throws.
 */
package apollo.type.adapter

import app.graphql.RemoveEventFromFavoritesInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

public object RemoveEventFromFavoritesInput_InputAdapter : Adapter<RemoveEventFromFavoritesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveEventFromFavoritesInput {
    // Input types are only ever serialized, so parsing one is treated as a misuse.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveEventFromFavoritesInput
  ) {
    // The key must be written just before its value, with no other field in between.
    writer.name("eventId")
    // The event id is encoded by IDAdapters, like every other id in these inputs.
    IDAdapters.toJson(writer, customScalarAdapters, value.eventId)
  }
}
