/*
 * Maps one entry of the mutation's errors array, a code and a message, between JSON and
 * DenyFollowUserRequestMutation.Error. The code goes through the generated enum adapter and the
 * message through the plain string adapter.
 */
package apollo.adapter

import app.graphql.DenyFollowUserRequestErrorCode

import com.apollographql.apollo.api.json.JsonWriter
import apollo.DenyFollowUserRequestMutation
import apollo.type.adapter.DenyFollowUserRequestErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `DenyFollowUserRequestMutation_ResponseAdapter$Error` : Adapter<DenyFollowUserRequestMutation.Error> {
  val RESPONSE_NAMES: List<String> = listOf("code", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DenyFollowUserRequestMutation.Error {
    var _code: DenyFollowUserRequestErrorCode? = null
    var _message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _code = DenyFollowUserRequestErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, so an entry lacking either code or message makes missingField
    // throw, and the exception ends the parent's read of the whole errors list.
    return DenyFollowUserRequestMutation.Error(
      code = _code ?: missingField(reader, "code"),
      message = _message ?: missingField(reader, "message")
    )
  }

  /**
   * The fields are written into an object the caller has already opened, because the parent uses
   * this adapter through obj(false).
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DenyFollowUserRequestMutation.Error) {
    writer.name("code")
    DenyFollowUserRequestErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
