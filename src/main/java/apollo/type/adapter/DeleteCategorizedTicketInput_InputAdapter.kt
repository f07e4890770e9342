package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import types.DeleteCategorizedTicketInput
import com.dallaza.android.data.adapters.IDAdapters

object DeleteCategorizedTicketInput_InputAdapter : Adapter<DeleteCategorizedTicketInput> {
  /**
   * This is an input-only type, so fromJson always throws instead of parsing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteCategorizedTicketInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteCategorizedTicketInput,
  ) {
    // ticketId is the only field. It is written on every call with no Optional check.
    writer.name("ticketId")
    IDAdapters.toJson(writer, customScalarAdapters, value.ticketId)
  }
}
