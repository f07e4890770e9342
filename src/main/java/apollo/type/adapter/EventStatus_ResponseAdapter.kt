package apollo.type.adapter

import app.graphql.EventStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes the GraphQL enum EventStatus as its raw string; a value the app does not know reads as
 * UNKNOWN__.
 */
public object EventStatus_ResponseAdapter : Adapter<EventStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventStatus {
    val rawValue = reader.nextString()!!
    return EventStatus.entries.find { it.rawValue == rawValue } ?: EventStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventStatus,
  ) {
    writer.value(value.rawValue)
  }
}
