/*
 * Writes a RemoveTicketFromSaleInput as a single ticketId field inside an object that the caller
 * opens and closes. Reading it back is not supported.
 */
package apollo.type.adapter

import app.graphql.RemoveTicketFromSaleInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

public object RemoveTicketFromSaleInput_InputAdapter : Adapter<RemoveTicketFromSaleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveTicketFromSaleInput {
    // This always throws, so the adapter cannot be used to parse a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveTicketFromSaleInput
  ) {
    // The key has no Optional wrapper, so it is always written, directly before its value.
    writer.name("ticketId")
    // The id passes through IDAdapters. No object braces are written here.
    IDAdapters.toJson(writer, customScalarAdapters, value.ticketId)
  }
}
