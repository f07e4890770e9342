package apollo.type.adapter

import app.graphql.EventWarningPosition
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes the GraphQL enum EventWarningPosition as its raw string; a value the app does not know reads as
 * UNKNOWN__.
 */
public object EventUploadWarningPosition_ResponseAdapter : Adapter<EventWarningPosition> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventWarningPosition {
    val rawValue = reader.nextString()!!
    return EventWarningPosition.entries.find { it.rawValue == rawValue } ?: EventWarningPosition.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventWarningPosition,
  ) {
    writer.value(value.rawValue)
  }
}
