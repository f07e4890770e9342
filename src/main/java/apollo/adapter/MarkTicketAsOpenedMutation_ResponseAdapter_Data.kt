/*
 * Converts the top-level data of the ticket-opened mutation between JSON and its Kotlin model,
 * which holds one nullable payload field. Reading matches object names against RESPONSE_NAMES and
 * hands the matching value to the payload adapter; writing emits that same single key through the
 * same adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.MarkTicketAsOpenedMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MarkTicketAsOpenedMutation_ResponseAdapter_Data : Adapter<MarkTicketAsOpenedMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("markTicketAsOpened")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MarkTicketAsOpenedMutation.Data {
    // Stays null when the key is absent or its value is JSON null, so Data may carry a null
    // payload.
    var markTicketAsOpened: MarkTicketAsOpenedMutation.MarkTicketAsOpenedPayload? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> markTicketAsOpened = MarkTicketAsOpenedMutation_ResponseAdapter_MarkTicketAsOpened.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MarkTicketAsOpenedMutation.Data(
      markTicketAsOpened = markTicketAsOpened
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MarkTicketAsOpenedMutation.Data
  ) {
    writer.name("markTicketAsOpened")
    MarkTicketAsOpenedMutation_ResponseAdapter_MarkTicketAsOpened.obj(false).nullable().toJson(writer, customScalarAdapters, value.markTicketAsOpened)
  }
}
