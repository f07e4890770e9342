/*
 * Maps one entry of the mutation's errors list, a code and a message, between JSON and the Error
 * model. The code goes through the generated ChangeDiscoveryByPhoneNumberErrorCode adapter and the
 * message through StringAdapter, and both are required when reading. The list adapter built in the
 * ChangeDiscoveryByPhoneNumber adapter calls this once per array element, with obj(false)
 * supplying the braces.
 */
package apollo.adapter

import app.graphql.ChangeDiscoveryByPhoneNumberErrorCode

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeDiscoveryByPhoneNumberMutation
import apollo.type.adapter.ChangeDiscoveryByPhoneNumberErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `ChangeDiscoveryByPhoneNumberMutation_ResponseAdapter$Error` : Adapter<ChangeDiscoveryByPhoneNumberMutation.Error> {
  /**
   * Index 0 is code and 1 is message, matching the when branches below.
   */
  val RESPONSE_NAMES: List<String> = listOf(*arrayOf("code", "message"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDiscoveryByPhoneNumberMutation.Error {
    var code: ChangeDiscoveryByPhoneNumberErrorCode? = null
    var message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = ChangeDiscoveryByPhoneNumberErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An entry such as {"message": "x"} leaves code null, so missingField throws for code even
    // though message was read.
    return ChangeDiscoveryByPhoneNumberMutation.Error(
      code = code ?: missingField(reader, "code"),
      message = message ?: missingField(reader, "message")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeDiscoveryByPhoneNumberMutation.Error
  ) {
    writer.name("code")
    ChangeDiscoveryByPhoneNumberErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
