/*
 * Reads and writes one entry of the mutation's errors list. Each entry is a code, parsed by the
 * TicketProviderAuthenticationTokenCode adapter, and a plain string message. fromJson accepts the
 * two keys in any order but fails if either is absent.
 */
package apollo.adapter

import app.graphql.TicketProviderAuthenticationTokenCode
import com.apollographql.apollo.api.json.JsonWriter
import apollo.StoreTicketProviderAuthenticationTokenForUserMutation
import apollo.type.adapter.TicketProviderAuthenticationTokenCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object StoreTicketProviderAuthenticationTokenForUserMutation_ResponseAdapter_Error: Adapter<StoreTicketProviderAuthenticationTokenForUserMutation.Error> {
  /**
   * Positions in this list are the indices matched in fromJson: 0 for code and 1 for message.
   */
  val RESPONSE_NAMES: List<String> = listOf("code", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreTicketProviderAuthenticationTokenForUserMutation.Error {
    var _code: TicketProviderAuthenticationTokenCode? = null
    var _message: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _code = TicketProviderAuthenticationTokenCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // missingField fails the parse. For input {"message": "x"} the loop ends with _code still
    // null, and the error names "code".
    return StoreTicketProviderAuthenticationTokenForUserMutation.Error(
      code = _code ?: missingField(reader, "code"),
      message = _message ?: missingField(reader, "message")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreTicketProviderAuthenticationTokenForUserMutation.Error) {
    // Output always puts code before message, whatever order the input used.
    writer.name("code")
    TicketProviderAuthenticationTokenCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
