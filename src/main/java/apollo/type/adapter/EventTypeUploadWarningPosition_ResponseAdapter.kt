package apollo.type.adapter

import app.graphql.EventTypeWarningPosition
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes the GraphQL enum EventTypeWarningPosition as its raw string; a value the app does not know reads as
 * UNKNOWN__.
 */
public object EventTypeUploadWarningPosition_ResponseAdapter : Adapter<EventTypeWarningPosition> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventTypeWarningPosition {
    val rawValue = reader.nextString()!!
    return EventTypeWarningPosition.entries.find { it.rawValue == rawValue } ?: EventTypeWarningPosition.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventTypeWarningPosition,
  ) {
    writer.value(value.rawValue)
  }
}
