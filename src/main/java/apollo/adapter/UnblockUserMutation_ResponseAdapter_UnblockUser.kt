/*
 * Converts the object returned by the unblockUser mutation, which holds only a list of errors,
 * reading and writing each element through the Error adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.UnblockUserMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object UnblockUserMutation_ResponseAdapter_UnblockUser : Adapter<UnblockUserMutation.UnblockUser> {
  val RESPONSE_NAMES = listOf("errors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnblockUserMutation.UnblockUser {
    var _errors: List<UnblockUserMutation.Error>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) handles each element's braces and list() handles the enclosing array, so the
        // Error adapter only sees the fields.
        0 -> _errors = UnblockUserMutation_ResponseAdapter_Error.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return UnblockUserMutation.UnblockUser(
      errors = _errors ?: missingField(reader, "errors")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnblockUserMutation.UnblockUser) {
    writer.name("errors")
    // The list is written in full, so an empty list becomes an empty JSON array.
    UnblockUserMutation_ResponseAdapter_Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
  }
}
