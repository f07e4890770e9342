/*
 * Serializes a ChangeTicketAlertsInput for a request by writing only its eventTypesAlert field
 * through EltaRioEventTypeStatus_InputAdapter.
 */
package apollo.type.adapter

import adaptersupport.AdapterExceptions
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import json.JsonWriter
import types.ChangeTicketAlertsInput

object ChangeEvleZaInput_InputAdapter : Adapter<ChangeTicketAlertsInput> {
  /**
   * fromJson throws the error built by AdapterExceptions.inputOnlyError instead of returning, so
   * this adapter cannot decode a response, and any attempt to read this type from JSON fails at
   * once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeTicketAlertsInput = throw AdapterExceptions.inputOnlyError(reader, "reader",
      customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeTicketAlertsInput,
  ) {
    // eventTypesAlert has no Optional guard. Its name and value are written on every call through
    // EltaRioEventTypeStatus_InputAdapter.
    writer.name("eventTypesAlert")
    Adapters.a(Adapters.c(EltaRioEventTypeStatus_InputAdapter,
        false)).toJson(writer, customScalarAdapters, value.eventTypesAlert)
  }
}
