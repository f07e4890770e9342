/*
 * Writes a ChangeDraftTicketForSaleInput as request variables with three required keys, draftId,
 * forSale and ticketId, in that order. Each key name is written just before its value, inside an
 * object the caller has already opened. fromJson always throws because the type is input-only.
 */
package apollo.type.adapter

import app.graphql.ChangeDraftTicketForSaleInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.dallaza.android.data.adapters.IDAdapters

object ChangeDraftTicketForSaleInput_InputAdapter : Adapter<ChangeDraftTicketForSaleInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDraftTicketForSaleInput,
  ) {
    writer.name("draftId")
    IDAdapters.toJson(writer, customScalarAdapters, value.draftId)
    // forSale is written as a JSON boolean.
    writer.name("forSale")
    // Writes forSale and then the "ticketId" field name
    BooleanAdapter.toJson(writer, customScalarAdapters, value.forSale); writer.name("ticketId")
    // This value pairs with the ticketId name written at the end of the line above; JsonWriter
    // needs a name before each value inside an object, so that order must be kept.
    IDAdapters.toJson(writer, customScalarAdapters, value.ticketId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftTicketForSaleInput = throw IllegalStateException("Input type used in output position")
}
