/*
 * Maps the changeUserAvatar payload, an object holding only an errors array, to and from
 * ChangeUserAvatarMutation.ChangeUserAvatar, handing each array element to the Error adapter.
 */
package apollo.adapter

import apollo.ChangeUserAvatarMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `ChangeUserAvatarMutation_ResponseAdapter$ChangeUserAvatar` : Adapter<ChangeUserAvatarMutation.ChangeUserAvatar> {
  val RESPONSE_NAMES: List<String> = listOf("errors")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeUserAvatarMutation.ChangeUserAvatar {
    var errors: List<ChangeUserAvatarMutation.Error>? = null
    // Loops while selectName reports index 0, the errors key. A repeated errors key overwrites the
    // earlier list.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->  errors = `ChangeUserAvatarMutation_ResponseAdapter$Error`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With no errors key the variable is still null here, so missingField throws. An empty array
    // still gives an empty list.
    return ChangeUserAvatarMutation.ChangeUserAvatar(
        errors = errors ?: missingField(reader, "errors")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeUserAvatarMutation.ChangeUserAvatar) {
    // Only the key and the array are written here. The enclosing braces come from an obj wrapper
    // placed around this adapter.
    writer.name("errors")
    `ChangeUserAvatarMutation_ResponseAdapter$Error`.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
  }
}
