package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import types.ChangeTicketAlertsInput
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object ChangeEvleZaInput_InputAdapter : Adapter<ChangeTicketAlertsInput> {
  /**
   * This is an input-only type, so reading one always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeTicketAlertsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeTicketAlertsInput,
  ) {
    // eventTypesAlert has no Optional guard. Its name and value are written on every call through
    // EltaRioEventTypeStatus_InputAdapter.
    writer.name("eventTypesAlert")
    EltaRioEventTypeStatus_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.eventTypesAlert)
  }
}
