/*
 * Converts TicketPersonalizationInputFieldType between GraphQL enum strings and enum entries.
 * Incoming strings are matched against rawValue, and outgoing values are written as rawValue.
 */
package apollo.type.adapter

import app.graphql.TicketPersonalizationInputFieldType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TicketPersonalizationInputFieldType_ResponseAdapter :
    Adapter<TicketPersonalizationInputFieldType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TicketPersonalizationInputFieldType {
    // nextString() must produce a non-null string here, because the !! throws on null before the
    // lookup runs.
    val __enumValue = reader.nextString()!!
    // An unrecognised string maps to UNKNOWN__, so a field type value that the enum does not list
    // still parses.
    return TicketPersonalizationInputFieldType.knownEntries.find { it.rawValue == __enumValue } ?:
        TicketPersonalizationInputFieldType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TicketPersonalizationInputFieldType,
  ) {
    writer.value(value.rawValue)
  }
}
