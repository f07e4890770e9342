/*
 * Maps the data object of the unblockUser mutation response to UnblockUserMutation.Data and back.
 * It nests the UnblockUser adapter, which in turn nests the Error adapter for its errors list.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.UnblockUserMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object UnblockUserMutation_ResponseAdapter_Data : Adapter<UnblockUserMutation.Data> {
  val RESPONSE_NAMES = listOf("unblockUser")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnblockUserMutation.Data {
    var _unblockUser: UnblockUserMutation.UnblockUser? = null
    // The loop runs until selectName gives anything other than 0; only then is the collected field
    // checked.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _unblockUser = UnblockUserMutation_ResponseAdapter_UnblockUser.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return UnblockUserMutation.Data(
      unblockUser = _unblockUser ?: missingField(reader, "unblockUser")
    )
  }

  /**
   * Writes the field without opening an object, so the caller must have begun one on the writer
   * first.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnblockUserMutation.Data) {
    writer.name("unblockUser")
    UnblockUserMutation_ResponseAdapter_UnblockUser.obj(false).toJson(writer, customScalarAdapters, value.unblockUser)
  }
}
