/*
 * Converts one error entry, a required message string, between JSON and Error: fromJson reads the
 * single key and toJson writes it back.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CheckUserCanRemoveAccountQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object CheckUserCanRemoveAccountQuery_ResponseAdapter_Error : Adapter<CheckUserCanRemoveAccountQuery.Error> {
  val RESPONSE_NAMES: List<String> = listOf("message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckUserCanRemoveAccountQuery.Error {
    var _message: String? = null
    while(true) {
      // Index 0 matches message; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If no message key was read, missingField raises an error, so every Error built here has a
    // message.
    return CheckUserCanRemoveAccountQuery.Error(
      message = _message ?: missingField(reader, "message")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CheckUserCanRemoveAccountQuery.Error
  ) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
