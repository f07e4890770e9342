/*
 * Converts a setup error-code enum, imported under an alias, to and from its raw GraphQL strings.
 */
package apollo.type.adapter

import app.graphql.ConfirmSetupErrorCodeEnumHolder as ConfirmStripePaymentMethodSetupErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * The type parameter is the aliased import, so knownEntries and UNKNOWN__ below belong to
 * ConfirmSetupErrorCodeEnumHolder.
 */
object ConfirmStripePaymentMethodSetupErrorCode_ResponseAdapter : Adapter<ConfirmStripePaymentMethodSetupErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfirmStripePaymentMethodSetupErrorCode {
    val rawValue = reader.nextString()!!
    // An unmatched string maps to UNKNOWN__, while a JSON null fails at the !! on the line above.
    return ConfirmStripePaymentMethodSetupErrorCode.knownEntries.find { it.rawValue == rawValue}
        ?: ConfirmStripePaymentMethodSetupErrorCode.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfirmStripePaymentMethodSetupErrorCode
  ) {
    writer.value(value.rawValue)
  }
}
