/*
 * Converts the canRequestUserAccountRemoval object between JSON and its Kotlin form, whose only
 * field is a required list of Error values. fromJson reads errors and fails if the key is absent;
 * toJson writes the list back under the same key.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CheckUserCanRemoveAccountQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object CheckUserCanRemoveAccountQuery_ResponseAdapter_CanRequestUserAccountRemoval : Adapter<CheckUserCanRemoveAccountQuery.CanRequestUserAccountRemoval> {
  val RESPONSE_NAMES: List<String> = listOf("errors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckUserCanRemoveAccountQuery.CanRequestUserAccountRemoval {
    var _errors: List<CheckUserCanRemoveAccountQuery.Error>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Error entries are read through an unbuffered obj(false) wrapper, since the Error adapter
        // reads each object once. An empty JSON array gives an empty list, which passes the
        // missingField check below.
        0 -> _errors = CheckUserCanRemoveAccountQuery_ResponseAdapter_Error.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CheckUserCanRemoveAccountQuery.CanRequestUserAccountRemoval(
      errors = _errors ?: missingField(reader, "errors")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CheckUserCanRemoveAccountQuery.CanRequestUserAccountRemoval
  ) {
    writer.name("errors")
    // The list adapter writes the array, and each entry is wrapped in its own object by obj.
    CheckUserCanRemoveAccountQuery_ResponseAdapter_Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
  }
}
