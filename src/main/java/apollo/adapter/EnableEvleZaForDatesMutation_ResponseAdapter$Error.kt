/*
 * Maps one mutation error between JSON and EnableEvleZaForDatesMutation.Error, pairing a code
 * decoded by EvleZaForDatesErrorCode_ResponseAdapter with a message read as a string. Both fields
 * are required, and toJson writes code before message.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.EnableEvleZaForDatesMutation
import apollo.type.adapter.EvleZaForDatesErrorCode_ResponseAdapter
import app.graphql.EvleZaForDatesErrorCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object `EnableEvleZaForDatesMutation_ResponseAdapter$Error` : Adapter<EnableEvleZaForDatesMutation.Error> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnableEvleZaForDatesMutation.Error {
    var _code: EvleZaForDatesErrorCode? = null
    var _message: String? = null
    while (true) {
      // A result of 0 means code and 1 means message, matching their positions in RESPONSE_NAMES;
      // anything else ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        // code is decoded by its own adapter into EvleZaForDatesErrorCode.
        0 -> _code = EvleZaForDatesErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Either field left null after the loop makes missingField raise an error naming it.
    return EnableEvleZaForDatesMutation.Error(
       code = _code ?: missingField(reader, "code"),
       message = _message ?: missingField(reader, "message")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnableEvleZaForDatesMutation.Error) {
    writer.name("code")
    EvleZaForDatesErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }

  /**
   * Reordering this list changes which branch of the when each name reaches.
   */
  val RESPONSE_NAMES: List<String> = listOf("code", "message")
}
