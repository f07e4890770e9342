/*
 * Writes a ChangeDraftSellingPriceInput as request variables: draftId, then sellingPrice as a
 * nested money object. Both keys are always written, into an object the caller has already opened.
 * fromJson always throws because the type is input-only.
 */
package apollo.type.adapter

import app.graphql.ChangeDraftSellingPriceInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters

object ChangeDraftSellingPriceInput_InputAdapter : Adapter<ChangeDraftSellingPriceInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDraftSellingPriceInput,
  ) {
    writer.name("draftId")
    IDAdapters.toJson(writer, customScalarAdapters, value.draftId)
    writer.name("sellingPrice")
    // obj(false) writes the money value as its own nested JSON object.
    MoneyInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.sellingPrice)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftSellingPriceInput = throw IllegalStateException("Input type used in output position")
}
