/*
 * Reads PaymentStatus by matching the JSON string to an entry's rawValue, defaulting to UNKNOWN__,
 * and writes an entry as its rawValue.
 */
package apollo.type.adapter

import app.graphql.PaymentStatus
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object PaymentStatus_ResponseAdapter : Adapter<PaymentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentStatus {
    val rawValue = reader.nextString()!!
    // An exact, case-sensitive comparison is used, and it never throws on unrecognized text.
    return PaymentStatus.entries.find { it.rawValue == rawValue }
        ?: PaymentStatus.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentStatus) {
    writer.value(value.rawValue)
  }
}
