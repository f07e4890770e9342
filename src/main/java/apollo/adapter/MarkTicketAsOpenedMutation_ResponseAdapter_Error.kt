/*
 * Converts one error entry, a code and a message, between JSON and the mutation's error model. The
 * code goes through the ticket error-code adapter and the message through the string adapter; both
 * are required when reading, and writing emits them in the order code, then message.
 */
package apollo.adapter

import app.graphql.ErrorCode2
import com.apollographql.apollo.api.json.JsonWriter
import apollo.MarkTicketAsOpenedMutation
import apollo.type.adapter.TicketErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object MarkTicketAsOpenedMutation_ResponseAdapter_Error : Adapter<MarkTicketAsOpenedMutation.MarkTicketAsOpenedError> {
  val RESPONSE_NAMES: List<String> = listOf("code", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MarkTicketAsOpenedMutation.MarkTicketAsOpenedError {
    var code: ErrorCode2? = null
    var message: String? = null
    // selectName returns the position of the name in RESPONSE_NAMES, so 0 fills code and 1 fills
    // message; any other result ends the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = TicketErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField does not return normally, so the !! below run only when both fields were read.
    if (code == null) {
      missingField(reader, "code")
    }
    if (message == null) {
      missingField(reader, "message")
    }
    return MarkTicketAsOpenedMutation.MarkTicketAsOpenedError(
      code = code!!,
      message = message!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MarkTicketAsOpenedMutation.MarkTicketAsOpenedError
  ) {
    writer.name("code")
    TicketErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
