/*
 * Writes a RemoveCategorizedTicketInput as a single ticketId field. The caller opens and closes
 * the surrounding JSON object. fromJson always throws, because the input is only ever sent.
 */
package apollo.type.adapter

import app.graphql.RemoveCategorizedTicketInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

public object RemoveCategorizedTicketInput_InputAdapter : Adapter<RemoveCategorizedTicketInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveCategorizedTicketInput {
    // Parsing is refused outright, since this type only appears in requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveCategorizedTicketInput
  ) {
    // The name must come directly before its value, because the writer pairs each key with the
    // next value it receives.
    writer.name("ticketId")
    // The id is encoded by IDAdapters, not the built-in StringAdapter, so its wire form follows
    // that adapter.
    IDAdapters.toJson(writer, customScalarAdapters, value.ticketId)
  }
}
