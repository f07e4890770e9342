/*
 * Maps the top-level data of the avatar mutation, which has a single changeUserAvatar field, to
 * and from ChangeUserAvatarMutation.Data. The nested object is passed to the ChangeUserAvatar
 * adapter.
 */
package apollo.adapter

import apollo.ChangeUserAvatarMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object `ChangeUserAvatarMutation_ResponseAdapter$Data` : Adapter<ChangeUserAvatarMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("changeUserAvatar")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeUserAvatarMutation.Data {
    var changeUserAvatar: ChangeUserAvatarMutation.ChangeUserAvatar? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj reads the braces of the nested JSON object, and nullable turns a JSON null into a
        // null field.
        0 ->  changeUserAvatar = `ChangeUserAvatarMutation_ResponseAdapter$ChangeUserAvatar`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike errors and message, a missing changeUserAvatar key is not treated as a failure: the
    // field simply stays null.
    return ChangeUserAvatarMutation.Data(
        changeUserAvatar = changeUserAvatar
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeUserAvatarMutation.Data) {
    writer.name("changeUserAvatar")
    `ChangeUserAvatarMutation_ResponseAdapter$ChangeUserAvatar`.obj(false).nullable().toJson(writer, customScalarAdapters, value.changeUserAvatar)
  }
}
