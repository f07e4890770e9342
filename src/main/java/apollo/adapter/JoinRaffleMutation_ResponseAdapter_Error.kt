/*
 * Converts one entry of the JoinRaffle errors list: a required code, decoded by
 * TicketRaffleCode_ResponseAdapter into TicketRaffleCode, and a required message string.
 * JoinRaffle reads the list through obj().list(), so this adapter handles a single error object
 * per call.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.TicketRaffleCode
import apollo.JoinRaffleMutation
import apollo.type.adapter.TicketRaffleCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

internal object `JoinRaffleMutation_ResponseAdapter$Error` : Adapter<JoinRaffleMutation.Error> {
  val RESPONSE_NAMES = listOf("code", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.Error {
    var code: TicketRaffleCode? = null
    var message: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          code = TicketRaffleCode_ResponseAdapter.fromJson(reader, customScalarAdapters)}
        1 -> {
          message = StringAdapter.fromJson(reader, customScalarAdapters)}
        else -> break
      }
    }
    // Both checks run after the loop, so an error object missing both fields reports code, the
    // first check, and never reaches the message check.
    if (code == null) {
      missingField(reader, "code")
    }
    if (message == null) {
      missingField(reader, "message")
    }
    return JoinRaffleMutation.Error(code, message)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.Error) {
    writer.name("code")
    // The code is written back through the same TicketRaffleCode adapter used for reading.
    TicketRaffleCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
