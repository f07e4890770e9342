/*
 * Serializes a CreateTicketAlertInput into request JSON, while fromJson always throws via
 * AdapterExceptions.inputOnlyError. toJson writes up to three keys in a fixed order: dateRange and
 * eventTypeId only when they are Optional.Present, and eventId every time.
 */
package apollo.type.adapter

import adaptersupport.AdapterExceptions
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapter
import json.JsonWriter
import types.CreateTicketAlertInput

object CreateEltaRioInput_InputAdapter : Adapter<CreateTicketAlertInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateTicketAlertInput = throw AdapterExceptions.inputOnlyError(reader, "reader",
      customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateTicketAlertInput,
  ) {
    // Optional.Absent skips both the key and the value, so the field is left out of the output
    // rather than written as null.
    val `$dateRange` = value.dateRange
    if (`$dateRange` is Optional.Present) {
      writer.name("dateRange")
      Adapters.d(Adapters.b(Adapters.c(DateRangeInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, `$dateRange`)
    }
    // eventId is written unconditionally; with dateRange absent and eventTypeId present, for
    // example, the output holds eventId followed by eventTypeId.
    writer.name("eventId")
    IDAdapter.toJson(writer, customScalarAdapters, value.eventId)
    val `$eventTypeId` = value.eventTypeId
    if (`$eventTypeId` is Optional.Present) {
      writer.name("eventTypeId")
      Adapters.d(Adapters.b(IDAdapter)).toJson(writer, customScalarAdapters, `$eventTypeId`)
    }
  }
}
