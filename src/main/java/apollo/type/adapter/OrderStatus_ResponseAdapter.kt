/*
 * Converts OrderStatus to and from a single JSON string, parsing with safeValueOf and writing
 * rawValue.
 */
package apollo.type.adapter

import app.graphql.OrderStatus
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object OrderStatus_ResponseAdapter : Adapter<OrderStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderStatus =
      OrderStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderStatus
  ) {
    // Only the value is written; the caller writes any field name beforehand.
    writer.value(`value`.rawValue)
  }
}
