/*
 * Reads and writes one error entry of the unfollow payload as a code and a message. The code goes
 * through the generated UnfollowUserErrorCode adapter and the message through the plain string
 * adapter. Entries arrive here one at a time from the list adapter in the payload adapter.
 */
package apollo.adapter

import app.graphql.UnfollowUserErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import apollo.UnfollowUserMutation
import apollo.type.adapter.UnfollowUserErrorCode_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


public object UnfollowUserMutation_ResponseAdapter_Error : Adapter<UnfollowUserMutation.Error> {
  public val RESPONSE_NAMES: List<String> = listOf("code", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowUserMutation.Error {
    var code: UnfollowUserErrorCode? = null
    var message: String? = null

    // Keys are matched by their position in RESPONSE_NAMES, so 0 means code and 1 means message.
    // The loop stops as soon as selectName returns anything else, and a repeated key overwrites
    // the earlier value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = UnfollowUserErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required, so an entry holding only a code fails at the message check.
    // Because missingField never returns, both values can be used as non-null below.
    if(code == null) {
      missingField(reader, "code")
    }

    if(message == null) {
      missingField(reader, "message")
    }

    return UnfollowUserMutation.Error(
      code = code,
      message = message
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnfollowUserMutation.Error,
  ) {
        writer.name("code")
        UnfollowUserErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
