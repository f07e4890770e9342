/*
 * Converts one unblockUser error, made of an error code and a message, between JSON and
 * UnblockUserMutation.Error. The code goes through the UnblockUserErrorCode adapter and the
 * message through the string adapter.
 */
package apollo.adapter

import app.graphql.UnblockUserErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import apollo.UnblockUserMutation
import apollo.type.adapter.UnblockUserErrorCode_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object UnblockUserMutation_ResponseAdapter_Error : Adapter<UnblockUserMutation.Error> {
  /**
   * Index 0 is code and index 1 is message, and the when branches below rely on this order.
   * Because each key is matched by name, the two keys may arrive in either order in the JSON.
   */
  val RESPONSE_NAMES = listOf("code", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnblockUserMutation.Error {
    var _code: UnblockUserErrorCode? = null
    var _message: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _code = UnblockUserErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields are required: if either key was never matched, missingField throws before an
    // Error is built.
    return UnblockUserMutation.Error(
      code = _code ?: missingField(reader, "code"),
      message = _message ?: missingField(reader, "message")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnblockUserMutation.Error) {
    writer.name("code")
    UnblockUserErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
