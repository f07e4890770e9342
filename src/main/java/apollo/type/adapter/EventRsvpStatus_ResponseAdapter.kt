package apollo.type.adapter

import app.graphql.RsvpStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes the GraphQL enum RsvpStatus as its raw string; a value the app does not know reads as
 * UNKNOWN__.
 */
public object EventRsvpStatus_ResponseAdapter : Adapter<RsvpStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RsvpStatus {
    val rawValue = reader.nextString()!!
    return RsvpStatus.entries.find { it.rawValue == rawValue } ?: RsvpStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RsvpStatus,
  ) {
    writer.value(value.rawValue)
  }
}
