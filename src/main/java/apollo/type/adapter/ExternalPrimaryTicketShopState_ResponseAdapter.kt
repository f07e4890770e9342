package apollo.type.adapter

import app.graphql.EventState
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes the GraphQL enum EventState as its raw string; a value the app does not know reads as
 * UNKNOWN__.
 */
public object ExternalPrimaryTicketShopState_ResponseAdapter : Adapter<EventState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventState {
    val rawValue = reader.nextString()!!
    return EventState.entries.find { it.rawValue == rawValue } ?: EventState.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventState,
  ) {
    writer.value(value.rawValue)
  }
}
