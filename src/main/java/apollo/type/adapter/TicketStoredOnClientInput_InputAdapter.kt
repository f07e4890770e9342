/*
 * Writes a TicketStoredOnClientInput as an input object that pairs a checksum string with a ticket
 * id. Parsing is unsupported and throws.
 */
package apollo.type.adapter

import app.graphql.TicketStoredOnClientInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.dallaza.android.data.adapters.IDAdapters

public object TicketStoredOnClientInput_InputAdapter : Adapter<TicketStoredOnClientInput> {
  /**
   * Reading this input type from a response is rejected immediately with the __TY__ message.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TicketStoredOnClientInput = throw IllegalStateException(__TY__)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TicketStoredOnClientInput,
  ) {
    // checksum is written first through the non-null StringAdapter, so the value must be present.
    // Field order here decides key order in the output, for example checksum and then ticketId.
    writer.name("checksum")
    StringAdapter.toJson(writer, customScalarAdapters, value.checksum)

    writer.name("ticketId")
    // ticketId is written by the app's IDAdapters, matching the id encoding used elsewhere.
    IDAdapters.toJson(writer, customScalarAdapters, value.ticketId)
  }

  private const val __TY__: String = "Input type used in output position"
}
