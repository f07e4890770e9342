/*
 * Writes a ChangeDraftOriginalPriceInput as request variables: draftId, then originalTicketPrice
 * as a nested money object. Both keys are required and always written, into an object the caller
 * has already opened. fromJson always throws because the type is input-only.
 */
package apollo.type.adapter

import app.graphql.ChangeDraftOriginalPriceInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters

object ChangeDraftOriginalPriceInput_InputAdapter : Adapter<ChangeDraftOriginalPriceInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDraftOriginalPriceInput,
  ) {
    writer.name("draftId")
    IDAdapters.toJson(writer, customScalarAdapters, value.draftId)
    writer.name("originalTicketPrice")
    // obj(false) puts MoneyInput_InputAdapter's fields inside their own braces, so the price
    // becomes a nested JSON object.
    MoneyInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.originalTicketPrice)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftOriginalPriceInput
      = throw IllegalStateException("Input type used in output position")
}
