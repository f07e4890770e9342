/*
 * Converts TicketSharingStatus between its GraphQL string form and the Kotlin enum. Matching is on
 * rawValue when reading, and rawValue is what gets written.
 */
package apollo.type.adapter

import app.graphql.TicketSharingStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TicketSharingStatus_ResponseAdapter : Adapter<TicketSharingStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TicketSharingStatus {
    val __enumValue = reader.nextString()!!
    // Because of the UNKNOWN__ fallback, a sharing status string that no entry lists still yields
    // a value instead of an exception.
    return TicketSharingStatus.knownEntries.find { it.rawValue == __enumValue } ?:
        TicketSharingStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TicketSharingStatus,
  ) {
    // The exact rawValue is written, so a value parsed and then written out again keeps the same
    // string when it matched a known entry.
    writer.value(value.rawValue)
  }
}
