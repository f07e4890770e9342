/*
 * Converts the createStripeVerificationClientSecret result, which holds three optional strings
 * (ephemeralKeySecret, clientSecret and sessionId) and a required list of errors read by this
 * mutation's Error adapter. fromJson fills the four locals from whatever keys appear, then builds
 * the result. toJson writes all four keys in list order, including any that are null.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CreateStripeVerificationClientSecretMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `CreateStripeVerificationClientSecretMutation_ResponseAdapter$CreateStripeVerificationClientSecret` : Adapter<CreateStripeVerificationClientSecretMutation.CreateStripeVerificationClientSecret> {

  /**
   * The when branches read by index: 0 to 2 are the three strings and 3 is "errors".
   */
  val RESPONSE_NAMES: List<String> = listOf(
        "ephemeralKeySecret",
        "clientSecret",
        "sessionId",
        "errors"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateStripeVerificationClientSecretMutation.CreateStripeVerificationClientSecret {
    var ephemeralKeySecret: String? = null
    var clientSecret: String? = null
    var sessionId: String? = null
    var errors: List<CreateStripeVerificationClientSecretMutation.ClientSecretError>? = null

    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null, so each of the three strings ends up null
        // whether its value is null or its key is absent.
        0 -> ephemeralKeySecret = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> clientSecret = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> sessionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> errors = apollo.adapter.`CreateStripeVerificationClientSecretMutation_ResponseAdapter$Error`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only errors is checked. For example, {"errors": []} yields an object with three null strings
    // and an empty error list, while a response with all three strings but no "errors" key makes
    // missingField throw.
    return apollo.CreateStripeVerificationClientSecretMutation.CreateStripeVerificationClientSecret(
        ephemeralKeySecret,
        clientSecret,
        sessionId,
        errors ?: missingField(reader, "errors")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.CreateStripeVerificationClientSecretMutation.CreateStripeVerificationClientSecret) {
    writer.name("ephemeralKeySecret")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ephemeralKeySecret)
    writer.name("clientSecret")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientSecret)
    writer.name("sessionId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    // Errors are written as a JSON array of objects, each one through the Error adapter of this
    // mutation.
    writer.name("errors")
    apollo.adapter.`CreateStripeVerificationClientSecretMutation_ResponseAdapter$Error`.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
  }
}
