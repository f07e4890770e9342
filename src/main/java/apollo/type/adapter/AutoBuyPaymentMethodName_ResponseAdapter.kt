/*
 * Converts between JSON strings and PaymentMethodType2 values, the type this adapter object is
 * declared for. It reads by looking up the raw value and writes the raw value back.
 */
package apollo.type.adapter

import app.graphql.PaymentMethodType2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object AutoBuyPaymentMethodName_ResponseAdapter : Adapter<PaymentMethodType2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodType2 {
    // A JSON null throws at the !! check rather than producing a value.
    val rawValue = reader.nextString()!!
    // A string that matches no known raw value yields UNKNOWN__ instead of an exception.
    return PaymentMethodType2.knownValues().find {
        it.rawValue == rawValue
      } ?: PaymentMethodType2.UNKNOWN__
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentMethodType2
  ) {
    writer.value(value.rawValue)
  }
}
