/*
 * Reads and writes a RegistrationError as a JSON object with code and message. fromJson starts
 * with the reader already inside the object, assigns each recognised key by its RESPONSE_NAMES
 * index, and returns only once both values are present. toJson emits the same two pairs without
 * opening or closing the object.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.RegistrationErrorCode
import apollo.type.adapter.RegistrationErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object RegistrationErrorImpl_ResponseAdapter_RegistrationError : Adapter<RegistrationError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegistrationError {
    var code: RegistrationErrorCode? = null
    var message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // code goes through the enum's own adapter rather than a plain string adapter.
        0 -> code = RegistrationErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing code or message ends the read through missingField instead of returning a partial
    // object.
    if (code == null) {
      missingField(reader, "code")
      throw NullPointerException()
    }
    if (message == null) {
      missingField(reader, "message")
      throw NullPointerException()
    }
    return RegistrationError(code, message)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegistrationError,
  ) {
    writer.name("code")
    RegistrationErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }

  val RESPONSE_NAMES: List<String> = listOf("code", "message")
  }
