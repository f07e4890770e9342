package apollo.type.adapter

import app.graphql.NotificationType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TicketDisplayType_ResponseAdapter : Adapter<NotificationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationType {
    // A JSON null makes nextString() return null, and the !! turns it into a NullPointerException.
    val __enumValue = reader.nextString()!!
    // Strings not in knownValues become UNKNOWN__ instead of failing. Matching is exact and
    // case-sensitive.
    return NotificationType.knownEntries.find { it.rawValue == __enumValue } ?: NotificationType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationType) {
    writer.value(value.rawValue)
  }
}
