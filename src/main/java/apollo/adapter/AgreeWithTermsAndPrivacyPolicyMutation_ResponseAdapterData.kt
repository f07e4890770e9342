/*
 * Maps the top-level data object of the agreement mutation, whose single key holds the payload or
 * null. Reading and writing go through the payload adapter wrapped in obj, which supplies the
 * object braces, and in nullable, which handles a JSON null.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.AgreeWithTermsAndPrivacyPolicyMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `AgreeWithTermsAndPrivacyPolicyMutation_ResponseAdapter$Data` : Adapter<AgreeWithTermsAndPrivacyPolicyMutation.Data> {
  val RESPONSE_NAMES: List<String> =
      listOf("agreeWithTermsAndPrivacyPolicy")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AgreeWithTermsAndPrivacyPolicyMutation.Data {
    var _a: AgreeWithTermsAndPrivacyPolicyMutation.AgreeWithTermsAndPrivacyPolicyPayload? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() returns null for a JSON null value instead of calling the payload adapter.
        0 -> _a = `AgreeWithTermsAndPrivacyPolicyMutation_ResponseAdapter$AgreeWithTermsAndPrivacyPolicy`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike the payload's errors list, a missing key is not an error here: _a stays null and the
    // Data holds null.
    return AgreeWithTermsAndPrivacyPolicyMutation.Data(
            _a
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AgreeWithTermsAndPrivacyPolicyMutation.Data
  ) {
    // nullable() writes a JSON null when the payload is null.
    writer.name("agreeWithTermsAndPrivacyPolicy")
    `AgreeWithTermsAndPrivacyPolicyMutation_ResponseAdapter$AgreeWithTermsAndPrivacyPolicy`.obj(false).nullable().toJson(writer, customScalarAdapters, value.agreeWithTermsAndPrivacyPolicy)
  }
}
