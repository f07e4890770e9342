/*
 * Writes a ChangeDraftTicketSeatingInput as request variables. draftId opens the object's keys and
 * ticketId closes them, and both are required. Between them come four optional seating strings,
 * entrance, row, seat and section, in alphabetical order. Each optional key is written only when
 * its Optional is Present, so a partial seating change can send just the fields it sets. fromJson
 * always throws because the type is input-only.
 */
package apollo.type.adapter

import app.graphql.ChangeDraftTicketSeatingInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

object ChangeDraftTicketSeatingInput_InputAdapter : Adapter<ChangeDraftTicketSeatingInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeDraftTicketSeatingInput,
  ) {
    writer.name("draftId")
    IDAdapters.toJson(writer, customScalarAdapters, value.draftId)
    // Absent omits the key; Present writes it, even when the value inside is null.
    if (value.entrance is Optional.Present) {
      writer.name("entrance")
      // NullableStringAdapter writes null for a null string; for example, Optional.Present(null)
      // gives "entrance": null, while Optional.Absent gives no entrance key at all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.entrance)
    }
    if (value.row is Optional.Present) {
      writer.name("row")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.row)
    }
    if (value.seat is Optional.Present) {
      writer.name("seat")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.seat)
    }
    if (value.section is Optional.Present) {
      writer.name("section")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.section)
    }
    // ticketId is required and always written last, after any seating keys.
    writer.name("ticketId")
    IDAdapters.toJson(writer, customScalarAdapters, value.ticketId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDraftTicketSeatingInput = throw IllegalStateException("Input type used in output position")
}
