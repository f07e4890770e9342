/*
 * Converts one user error of the agreement mutation, a code and a message, to and from JSON. The
 * code goes through the UserErrorCode adapter and the message through the string adapter. The
 * payload adapter reads a list of these, each wrapped in obj for its braces.
 */
package apollo.adapter

import app.graphql.UserErrorCode

import com.apollographql.apollo.api.json.JsonWriter
import apollo.AgreeWithTermsAndPrivacyPolicyMutation
import apollo.type.adapter.UserErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `AgreeWithTermsAndPrivacyPolicyMutation_ResponseAdapter$Error` : Adapter<AgreeWithTermsAndPrivacyPolicyMutation.AgreeWithTermsAndPrivacyPolicyError> {
  /**
   * Index 0 is code and 1 is message, and the when branches rely on this order, not on key order
   * in the JSON, so an object with message before code still fills both.
   */
  val RESPONSE_NAMES: List<String> =
      listOf("code", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AgreeWithTermsAndPrivacyPolicyMutation.AgreeWithTermsAndPrivacyPolicyError {
    var _a: UserErrorCode? = null
    var _b: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _a = UserErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> _b = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either key never appeared, missingField throws, checking code
    // first.
    return AgreeWithTermsAndPrivacyPolicyMutation.AgreeWithTermsAndPrivacyPolicyError(
            _a ?: missingField(reader, "code"),
            _b ?: missingField(reader, "message")
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AgreeWithTermsAndPrivacyPolicyMutation.AgreeWithTermsAndPrivacyPolicyError
  ) {
    // Keys are always written in the fixed order code, then message.
    writer.name("code")
    UserErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
