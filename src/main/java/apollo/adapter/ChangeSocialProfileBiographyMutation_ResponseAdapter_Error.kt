/*
 * Converts one entry of the mutation's errors list, made of a code and a message, between JSON and
 * the Error value. The code goes through the generated enum adapter and the message through
 * StringAdapter, and both are required. toJson writes them in the order code, then message. The
 * ChangeSocialProfileBiography adapter calls this through obj(false).list(), so each call sees the
 * fields of one array element.
 */
package apollo.adapter

import app.graphql.ChangeSocialProfileBiographyErrorCode

import com.apollographql.apollo.api.json.JsonWriter


import apollo.ChangeSocialProfileBiographyMutation
import apollo.type.adapter.ChangeSocialProfileBiographyErrorCode_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object ChangeSocialProfileBiographyMutation_ResponseAdapter_Error : Adapter<ChangeSocialProfileBiographyMutation.Error> {
  /**
   * selectName returns 0 for "code" and 1 for "message", which matches the when branches below.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "message"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeSocialProfileBiographyMutation.Error {
    var _code: ChangeSocialProfileBiographyErrorCode? = null
    var _message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _code = ChangeSocialProfileBiographyErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val code_ = _code
    // Both fields are required. An entry such as {"message": "x"} with no code fails here, before
    // message is checked.
    if (code_ == null) {
      missingField(reader, "code")
      throw NullPointerException()
    }
    val message_ = _message
    if (message_ == null) {
      missingField(reader, "message")
      throw NullPointerException()
    }
    return ChangeSocialProfileBiographyMutation.Error(
        code = code_,
        message = message_
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ChangeSocialProfileBiographyMutation.Error) {
    writer.name("code")
    ChangeSocialProfileBiographyErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
