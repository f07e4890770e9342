/*
 * Serializes MarkTicketAsOpenedInput as two name/value pairs, openedAt as an Int through
 * IntAdapter and ticketId through IDAdapters, into an object the caller has already begun.
 * fromJson always throws, so the adapter only writes.
 */
package apollo.type.adapter

import app.graphql.MarkTicketAsOpenedInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.IntAdapter
import com.dallaza.android.data.adapters.IDAdapters

object MarkTicketAsOpenedInput_InputAdapter : Adapter<MarkTicketAsOpenedInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MarkTicketAsOpenedInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkTicketAsOpenedInput
  ) {
    writer.name("openedAt")
    // Writes openedAt, then the name of the next field.
    IntAdapter.toJson(writer, customScalarAdapters, value.openedAt); writer.name("ticketId")
    // This value pairs with the ticketId name written on the line above, so the two statements
    // must stay in this order.
    IDAdapters.toJson(writer, customScalarAdapters, value.ticketId)
  }
}
