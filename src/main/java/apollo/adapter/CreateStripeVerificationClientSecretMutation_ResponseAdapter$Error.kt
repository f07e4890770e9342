/*
 * Maps one entry of the Stripe verification errors array to a "code" decoded by
 * MoneyMachineErrorCode_ResponseAdapter and two strings, "field" and "message". All three are
 * required. fromJson collects them in any order, and missingField throws for the first absent one,
 * checking code, then field, then message. toJson writes them in that same order.
 */
package apollo.adapter

import app.graphql.MoneyMachineErrorCode

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CreateStripeVerificationClientSecretMutation
import apollo.type.adapter.MoneyMachineErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `CreateStripeVerificationClientSecretMutation_ResponseAdapter$Error` : Adapter<CreateStripeVerificationClientSecretMutation.ClientSecretError> {

  /**
   * Indexes 0, 1 and 2 select code, field and message in the when below.
   */
  val RESPONSE_NAMES: List<String> = listOf(
        "code",
        "field",
        "message"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateStripeVerificationClientSecretMutation.ClientSecretError {
    var code: MoneyMachineErrorCode? = null
    var field: String? = null
    var message: String? = null

    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> code = MoneyMachineErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // StringAdapter is used here rather than the NullableStringAdapter that reads the secrets,
        // so field and message are read as non-null strings.
        1 -> field = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Example: an entry with "code" and "message" but no "field" stops at missingField for
    // "field", even though code and message were read.
    return apollo.CreateStripeVerificationClientSecretMutation.ClientSecretError(
        code ?: missingField(reader, "code"),
        field ?: missingField(reader, "field"),
        message ?: missingField(reader, "message")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.CreateStripeVerificationClientSecretMutation.ClientSecretError) {
    writer.name("code")
    MoneyMachineErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("field")
    StringAdapter.toJson(writer, customScalarAdapters, value.field)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
