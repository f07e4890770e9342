/*
 * Converts the payload of the terms and privacy agreement mutation between JSON and its Kotlin
 * object, a payload holding one required list of errors. fromJson walks the object's keys and
 * hands the errors array to the Error adapter, wrapped by obj for the braces of each item and by
 * list for the array. toJson writes the same key back through the same wrapped adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.AgreeWithTermsAndPrivacyPolicyMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `AgreeWithTermsAndPrivacyPolicyMutation_ResponseAdapter$AgreeWithTermsAndPrivacyPolicy` : Adapter<AgreeWithTermsAndPrivacyPolicyMutation.AgreeWithTermsAndPrivacyPolicyPayload> {
  /**
   * Positions in this list are the indices selectName returns, so index 0 matches the first when
   * branch below.
   */
  val RESPONSE_NAMES: List<String> =
      listOf("errors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AgreeWithTermsAndPrivacyPolicyMutation.AgreeWithTermsAndPrivacyPolicyPayload {
    var _a: List<AgreeWithTermsAndPrivacyPolicyMutation.AgreeWithTermsAndPrivacyPolicyError>? =
        null
    // Loops until selectName returns an index outside this list, such as at the end of the object;
    // a repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _a = `AgreeWithTermsAndPrivacyPolicyMutation_ResponseAdapter$Error`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent errors key makes missingField throw, but an empty array still yields an empty
    // list.
    return AgreeWithTermsAndPrivacyPolicyMutation.AgreeWithTermsAndPrivacyPolicyPayload(
            _a ?: missingField(reader, "errors")
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AgreeWithTermsAndPrivacyPolicyMutation.AgreeWithTermsAndPrivacyPolicyPayload
  ) {
    writer.name("errors")
    `AgreeWithTermsAndPrivacyPolicyMutation_ResponseAdapter$Error`.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
  }
}
