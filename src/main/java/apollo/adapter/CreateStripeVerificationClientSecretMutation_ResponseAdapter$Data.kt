/*
 * Reads and writes the top-level Data of the Stripe verification mutation, whose single field goes
 * to the CreateStripeVerificationClientSecret adapter. That field is nullable, so this Data can
 * hold null where the social-profile Data would throw.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CreateStripeVerificationClientSecretMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `CreateStripeVerificationClientSecretMutation_ResponseAdapter$Data` : Adapter<CreateStripeVerificationClientSecretMutation.Data> {

  /**
   * The only index is 0, which is "createStripeVerificationClientSecret".
   */
  val RESPONSE_NAMES: List<String> = listOf(
        "createStripeVerificationClientSecret"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateStripeVerificationClientSecretMutation.Data {
    var createStripeVerificationClientSecret: CreateStripeVerificationClientSecretMutation.CreateStripeVerificationClientSecret? = null

    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null through as null. obj(false) handles the object's braces
        // without buffering, since the wrapped fromJson reads straight through without rewinding.
        0 -> createStripeVerificationClientSecret = apollo.adapter.`CreateStripeVerificationClientSecretMutation_ResponseAdapter$CreateStripeVerificationClientSecret`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no missingField check: when the key is absent, the loop leaves the local null and
    // Data is built with null.
    return apollo.CreateStripeVerificationClientSecretMutation.Data(
        createStripeVerificationClientSecret
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.CreateStripeVerificationClientSecretMutation.Data) {
    writer.name("createStripeVerificationClientSecret")
    // A null result is written as JSON null under its key instead of being omitted.
    apollo.adapter.`CreateStripeVerificationClientSecretMutation_ResponseAdapter$CreateStripeVerificationClientSecret`.obj(false).nullable().toJson(writer, customScalarAdapters, value.createStripeVerificationClientSecret)
  }
}
