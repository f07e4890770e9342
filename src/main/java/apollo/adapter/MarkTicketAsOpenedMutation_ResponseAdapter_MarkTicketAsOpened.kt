package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.MarkTicketAsOpenedMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object MarkTicketAsOpenedMutation_ResponseAdapter_MarkTicketAsOpened : Adapter<MarkTicketAsOpenedMutation.MarkTicketAsOpenedPayload> {
  /**
   * Index 0 is errors, matching the single when branch.
   */
  val RESPONSE_NAMES: List<String> = listOf("errors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MarkTicketAsOpenedMutation.MarkTicketAsOpenedPayload {
    // Stays null if the key is absent, so the payload then holds null errors, which differs from
    // an empty list.
    var errors: List<MarkTicketAsOpenedMutation.MarkTicketAsOpenedError?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> errors = Adapters.b(Adapters.a(Adapters.b(Adapters.c(MarkTicketAsOpenedMutation_ResponseAdapter_Error, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MarkTicketAsOpenedMutation.MarkTicketAsOpenedPayload(
      errors = errors
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MarkTicketAsOpenedMutation.MarkTicketAsOpenedPayload
  ) {
    // The key is always written, even when value.errors is null.
    writer.name("errors")
    Adapters.b(Adapters.a(Adapters.b(Adapters.c(MarkTicketAsOpenedMutation_ResponseAdapter_Error, false)))).toJson(writer, customScalarAdapters, value.errors)
  }
}
