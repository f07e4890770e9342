/*
 * Decodes PaymentErrorCode from a JSON string by rawValue lookup, with UNKNOWN__ as the fallback.
 * It encodes an entry by writing its rawValue.
 */
package apollo.type.adapter

import app.graphql.PaymentErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object PaymentErrorCode_ResponseAdapter : Adapter<PaymentErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentErrorCode {
    // nextString must find a string token, and the !! rejects null, so a null error code fails
    // here.
    val rawValue = reader.nextString()!!
    return PaymentErrorCode.entries.find { it.rawValue == rawValue }
        ?: PaymentErrorCode.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentErrorCode) {
    writer.value(value.rawValue)
  }
}
