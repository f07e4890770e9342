/*
 * Writes EnableEvleZaForEventInput as a JSON input object that holds only the eventId key, encoded
 * by IDAdapters; fromJson throws, so this adapter cannot read the type.
 */
package apollo.type.adapter

import app.graphql.EnableEvleZaForEventInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

public object EnableEvleZaForEventInput_InputAdapter : Adapter<EnableEvleZaForEventInput>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EnableEvleZaForEventInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnableEvleZaForEventInput,
  ) {
    // No beginObject is called here, so the caller must open the enclosing object before calling
    // toJson.
    writer.name("eventId")
    IDAdapters.toJson(writer, customScalarAdapters, value.eventId)
  }
}
