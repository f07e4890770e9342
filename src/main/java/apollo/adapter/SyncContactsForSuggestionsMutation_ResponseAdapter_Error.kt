/*
 * Converts one error entry of the sync-contacts mutation response, which has a required code and a
 * required message. The code is read and written through the generated enum adapter, and the
 * message is read and written as a plain string.
 */
package apollo.adapter

import app.graphql.SyncContactsForSuggestionsErrorCode

import com.apollographql.apollo.api.json.JsonWriter

import apollo.SyncContactsForSuggestionsMutation.Error
import apollo.type.adapter.SyncContactsForSuggestionsErrorCode_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object SyncContactsForSuggestionsMutation_ResponseAdapter_Error : Adapter<Error> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Error {
    var _code: SyncContactsForSuggestionsErrorCode? = null
    var _message: String? = null
    while (true) {
      // Keys are matched by their position in RESPONSE_NAMES. For {"message":"m","code":...}
      // selectName yields 1 and then 0, so both fields are still filled.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _code = SyncContactsForSuggestionsErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either key is absent, missingField throws instead of returning an Error with a default
    // value.
    return Error(
      code = _code ?: missingField(reader, "code"),
      message = _message ?: missingField(reader, "message")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Error) {
    writer.name("code")
    SyncContactsForSuggestionsErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }

  /**
   * The order must match the when branches in fromJson: index 0 is code and index 1 is message.
   */
  val RESPONSE_NAMES: List<String> = listOf("code", "message")
}
