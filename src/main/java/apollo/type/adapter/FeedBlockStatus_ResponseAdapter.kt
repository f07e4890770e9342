/*
 * Maps BlockStatus to and from a bare JSON string: fromJson passes the string it reads to
 * safeValueOf, and toJson writes the enum's rawValue.
 */
package apollo.type.adapter

import app.graphql.BlockStatus
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object FeedBlockStatus_ResponseAdapter : com.apollographql.apollo.api.Adapter<BlockStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockStatus {
    // The !! throws NullPointerException if the reader yields a null string, so a JSON null here
    // fails rather than producing an enum.
    return BlockStatus.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlockStatus,
  ) {
    writer.value(value.rawValue)
  }
}
