package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import types.CreateTicketAlertInput
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

object CreateEltaRioInput_InputAdapter : Adapter<CreateTicketAlertInput> {
  /**
   * This is an input-only type, so fromJson always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateTicketAlertInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateTicketAlertInput,
  ) {
    val `$dateRange` = value.dateRange
    // An Absent dateRange is left out entirely. Only Optional.Present writes the name and value.
    if (`$dateRange` is Optional.Present) {
      writer.name("dateRange")
      DateRangeInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `$dateRange`)
    }
    // eventId has no Optional guard, so it is written on every call.
    writer.name("eventId")
    IDAdapters.toJson(writer, customScalarAdapters, value.eventId)
    val `$eventTypeId` = value.eventTypeId
    writer.name("eventTypeId")
    IDAdapters.nullable().present().toJson(writer, customScalarAdapters, `$eventTypeId`)
  }
}
