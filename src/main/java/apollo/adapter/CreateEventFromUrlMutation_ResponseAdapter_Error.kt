/*
 * Maps one entry of the mutation's errors list between JSON and CreateEventFromUrlMutation.Error,
 * and both code and message are required. The code goes through the enum's own response adapter
 * and the message through StringAdapter. The payload adapter reaches this adapter through
 * obj(false).list(), so each array element is read as one such object.
 */
package apollo.adapter

import app.graphql.CreateEventFromUrlErrorCode

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CreateEventFromUrlMutation
import apollo.type.adapter.CreateEventFromUrlErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `CreateEventFromUrlMutation_ResponseAdapter$Error` : Adapter<CreateEventFromUrlMutation.Error> {

  /**
   * Each name's index in this list is its branch number in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("code", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEventFromUrlMutation.Error {
    var code: CreateEventFromUrlErrorCode? = null
    var message: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> code = CreateEventFromUrlErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: {"message":"x"} alone throws through missingField for code. Keys beyond these two
    // are skipped without error, and a repeated key keeps its last value.
    return CreateEventFromUrlMutation.Error(
      code = code ?: missingField(reader, "code"),
      message = message ?: missingField(reader, "message")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateEventFromUrlMutation.Error) {
    writer.name("code")
    CreateEventFromUrlErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
