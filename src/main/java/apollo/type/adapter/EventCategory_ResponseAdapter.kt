/*
 * Converts EventCategory between the enum and its JSON string; EventFilterInput_InputAdapter also
 * uses this toJson to write its category filter.
 */
package apollo.type.adapter

import app.graphql.EventCategory
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

public object EventCategory_ResponseAdapter : Adapter<EventCategory> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventCategory {
    val rawValue = reader.nextString()!!
    // Unknown strings resolve to UNKNOWN__, and the first entry with an equal rawValue wins.
    return EventCategory.knownEntries.firstOrNull { it.rawValue == rawValue } ?:
        EventCategory.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventCategory,
  ) {
    writer.value(value.rawValue)
  }
}
