/*
 * Converts a Checkout.Ticket to and from JSON. fromJson reads __typename, rewinds, and lets
 * TicketImpl_ResponseAdapter.Ticket read its fields from the same JSON object. toJson writes
 * __typename and then those fields into one object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `CheckoutImpl_ResponseAdapter$Ticket` : Adapter<Checkout.Ticket> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Checkout.Ticket {
    var typename: String? = null


    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's own fields
    reader.rewind()
    // The rewind before this call returns the reader to the start of the object, because the loop
    // has already consumed its names. It depends on the object being buffered, which TicketGroup
    // supplies through obj(true).
    val ticket = TicketImpl_ResponseAdapter.Ticket.fromJson(reader, customScalarAdapters)
    // An absent __typename throws only after the Ticket fields have been read.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return Checkout.Ticket(
        __typename = typename,
        ticket = ticket
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.Ticket
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TicketImpl_ResponseAdapter.Ticket.toJson(writer, customScalarAdapters, value.ticket)
  }
}
