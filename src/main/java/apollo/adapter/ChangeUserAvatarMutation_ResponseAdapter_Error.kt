/*
 * Maps one element of the errors array, an object carrying a message string, to and from
 * ChangeUserAvatarMutation.Error.
 */
package apollo.adapter

import apollo.ChangeUserAvatarMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `ChangeUserAvatarMutation_ResponseAdapter$Error` : Adapter<ChangeUserAvatarMutation.Error> {
  val RESPONSE_NAMES: List<String> = listOf("message")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeUserAvatarMutation.Error {
    var message: String? = null
    while (true) {
      // Index 0 means the reader is on the message key. Any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->  message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // StringAdapter yields a non-null String, so message is null only when the key never appeared,
    // and then missingField throws.
    return ChangeUserAvatarMutation.Error(
        message = message ?: missingField(reader, "message")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeUserAvatarMutation.Error) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
