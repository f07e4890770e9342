package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.EventType3
import com.apollographql.apollo.api.json.JsonWriter

public object TicketBarcodeFormat_ResponseAdapter : Adapter<EventType3> {
  /**
   * Decodes into EventType3. Any string not among its knownValues yields UNKNOWN__ rather than an
   * exception.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventType3 {
    val `rawValue`: String = reader.nextString()!!
    return EventType3.knownEntries.find { it.rawValue == `rawValue`
        } ?: EventType3.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventType3,
  ) {
    // Known values round-trip through rawValue.
    writer.value(`value`.rawValue)
  }
}
