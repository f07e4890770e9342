/*
 * Maps the enum imported under the alias PrepareStripePaymentMethodSetupErrorCode, declared as
 * ErrorCode4, to and from its raw string in GraphQL responses.
 */
package apollo.type.adapter

import app.graphql.ErrorCode4 as PrepareStripePaymentMethodSetupErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object PrepareStripePaymentMethodSetupErrorCode_ResponseAdapter : Adapter<PrepareStripePaymentMethodSetupErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrepareStripePaymentMethodSetupErrorCode {
    // A JSON null makes the !! throw a NullPointerException before any lookup.
    val rawValue = reader.nextString()!!
    // Strings that match no entry fall back to UNKNOWN__, so an unexpected code does not stop
    // parsing here.
    return PrepareStripePaymentMethodSetupErrorCode.knownEntries.find { it.rawValue == rawValue } ?: PrepareStripePaymentMethodSetupErrorCode.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PrepareStripePaymentMethodSetupErrorCode) {
    writer.value(value.rawValue)
  }
}
