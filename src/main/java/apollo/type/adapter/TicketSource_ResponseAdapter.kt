/*
 * Maps the strings of a ticket source field onto TicketKind entries by rawValue, and writes a
 * TicketKind back as its rawValue.
 */
package apollo.type.adapter

import app.graphql.TicketKind
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TicketSource_ResponseAdapter : Adapter<TicketKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TicketKind {
    val __enumValue = reader.nextString()!!
    // A string with no matching rawValue becomes UNKNOWN__, so callers must expect that entry
    // alongside the declared kinds.
    return TicketKind.knownEntries.find { it.rawValue == __enumValue } ?: TicketKind.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TicketKind,
  ) {
    // Output is the bare rawValue string with no wrapping object.
    writer.value(value.rawValue)
  }
}
