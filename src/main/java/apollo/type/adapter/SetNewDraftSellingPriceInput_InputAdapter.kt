/*
 * Serializes a SetNewDraftSellingPriceInput for a request by writing its draftId into the caller's
 * already open JSON object.
 */
package apollo.type.adapter

import app.graphql.SetNewDraftSellingPriceInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Sends a single required draftId via IDAdapters, so the JSON object always has exactly one key.
 */
public object SetNewDraftSellingPriceInput_InputAdapter :
    Adapter<SetNewDraftSellingPriceInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SetNewDraftSellingPriceInput {
    // Input objects are only sent, so a response parser reaching this fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: SetNewDraftSellingPriceInput) {
    writer.name("draftId")
    // IDAdapters writes just the value; the key above must precede it.
    IDAdapters.toJson(writer, customScalarAdapters, `value`.draftId)
  }
}
