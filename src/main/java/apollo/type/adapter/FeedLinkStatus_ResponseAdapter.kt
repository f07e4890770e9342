/*
 * Maps EventStatusType to and from a bare JSON string: fromJson passes the string it reads to
 * safeValueOf, and toJson writes the enum's rawValue.
 */
package apollo.type.adapter

import app.graphql.EventStatusType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object FeedLinkStatus_ResponseAdapter : com.apollographql.apollo.api.Adapter<EventStatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventStatusType {
    // The !! throws NullPointerException if the reader yields a null string, so a JSON null here
    // fails rather than producing an enum.
    return EventStatusType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventStatusType,
  ) {
    writer.value(value.rawValue)
  }
}
