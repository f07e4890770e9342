/*
 * Adapts PaymentMethodName, a local alias for FormFieldNameEnum, to and from JSON strings.
 * fromJson maps by rawValue with UNKNOWN__ as the fallback, and toJson writes rawValue.
 */
package apollo.type.adapter

import app.graphql.FormFieldNameEnum as PaymentMethodName
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object PaymentMethodName_ResponseAdapter : Adapter<PaymentMethodName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodName {
    val rawValue = reader.nextString()!!
    // The scan runs over entries in order, and any unmatched string returns UNKNOWN__ instead of
    // failing.
    return PaymentMethodName.entries.find { it.rawValue == rawValue }
        ?: PaymentMethodName.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodName) {
    writer.value(value.rawValue)
  }
}
