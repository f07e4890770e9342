/*
 * Writes a ShareTicketInput into an open JSON object: ticketId always, username only when it is
 * Optional.Present; reading it back from JSON throws.
 */
package apollo.type.adapter

import app.graphql.ShareTicketInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.StringAdapter

public object ShareTicketInput_InputAdapter : Adapter<ShareTicketInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShareTicketInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: ShareTicketInput) {
    writer.name("ticketId")
    // ticketId comes first and is required, encoded through IDAdapters.
    IDAdapters.toJson(writer, customScalarAdapters, `value`.ticketId)
    // Absent leaves username out, so the smallest object has only ticketId; a set username is
    // written through the non-nullable StringAdapter.
    if (`value`.username is Optional.Present) {
      writer.name("username")
      StringAdapter.present().toJson(writer, customScalarAdapters, `value`.username)
    }
  }
}
