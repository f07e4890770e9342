/*
 * Reads and writes the ErrorCodeType enum as one JSON string, using safeValueOf for the incoming
 * token and rawValue for the outgoing one.
 */
package apollo.type.adapter

import app.graphql.ErrorCodeType
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object OrganizerBrandErrorCode_ResponseAdapter : Adapter<ErrorCodeType> {
  /**
   * The !! throws if nextString returns null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorCodeType =
      ErrorCodeType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrorCodeType
  ) {
    writer.value(`value`.rawValue)
  }
}
