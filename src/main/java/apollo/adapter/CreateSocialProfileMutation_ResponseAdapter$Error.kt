/*
 * Maps one entry of the payload's errors array to a "code" decoded by
 * CreateSocialProfileErrorCode_ResponseAdapter and a "message" string. fromJson collects both keys
 * in whatever order they arrive, then requires each. toJson writes code before message.
 */
package apollo.adapter

import app.graphql.CreateSocialProfileErrorCode

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CreateSocialProfileMutation
import apollo.type.adapter.CreateSocialProfileErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `CreateSocialProfileMutation_ResponseAdapter$Error` : Adapter<CreateSocialProfileMutation.CreateSocialProfileError> {

  /**
   * Index 0 is "code" and 1 is "message"; reordering this list without the when branches would
   * swap which adapter reads which value.
   */
  val RESPONSE_NAMES: List<String> = listOf(
        "code",
        "message"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSocialProfileMutation.CreateSocialProfileError {
    var code: CreateSocialProfileErrorCode? = null
    var message: String? = null

    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // The conversion from the JSON value to the code type is done entirely by
        // CreateSocialProfileErrorCode_ResponseAdapter, so any handling of unknown codes happens
        // there.
        0 -> code = CreateSocialProfileErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Example: an entry holding only "message" leaves code null, and missingField throws for
    // "code" before any error object is built.
    return apollo.CreateSocialProfileMutation.CreateSocialProfileError(
        code ?: missingField(reader, "code"),
        message ?: missingField(reader, "message")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.CreateSocialProfileMutation.CreateSocialProfileError) {
    writer.name("code")
    CreateSocialProfileErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
