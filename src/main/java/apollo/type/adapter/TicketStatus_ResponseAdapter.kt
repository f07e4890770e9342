/*
 * Parses ticket status strings into TicketStatus2 and serializes TicketStatus2 back to its
 * rawValue.
 */
package apollo.type.adapter

import app.graphql.TicketStatus2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TicketStatus_ResponseAdapter : Adapter<TicketStatus2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TicketStatus2 {
    val __enumValue = reader.nextString()!!
    // The comparison is exact string equality, and any status not found in knownEntries is
    // returned as UNKNOWN__.
    return TicketStatus2.knownEntries.find { it.rawValue == __enumValue } ?: TicketStatus2.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TicketStatus2,
  ) {
    // Only rawValue is written, so the wire form depends solely on that property of the entry.
    writer.value(value.rawValue)
  }
}
