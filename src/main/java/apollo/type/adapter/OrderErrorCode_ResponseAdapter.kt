/*
 * Reads and writes OrderErrorCode as one JSON string, mapping the token through safeValueOf on
 * input and emitting rawValue on output.
 */
package apollo.type.adapter

import app.graphql.OrderErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object OrderErrorCode_ResponseAdapter : Adapter<OrderErrorCode> {
  /**
   * A null from nextString throws at the !! as a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderErrorCode =
      OrderErrorCode.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderErrorCode
  ) {
    writer.value(`value`.rawValue)
  }
}
