/*
 * Converts PaymentPlatformName between enum entries and the JSON string held in each entry's
 * rawValue. A string no entry matches reads back as UNKNOWN__.
 */
package apollo.type.adapter

import app.graphql.PaymentPlatformName
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object PaymentPlatformName_ResponseAdapter : Adapter<PaymentPlatformName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentPlatformName {
    // The !! turns a JSON null into a NullPointerException, and that failure happens before the
    // lookup.
    val rawValue = reader.nextString()!!
    return PaymentPlatformName.entries.find { it.rawValue == rawValue }
        ?: PaymentPlatformName.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentPlatformName) {
    writer.value(value.rawValue)
  }
}
