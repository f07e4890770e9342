/*
 * Converts one ticket object, with id, status and an optional seating, to and from Ticket2.
 * fromJson reads id through IDAdapters, status through TicketStatus_ResponseAdapter and seating
 * through the Seating adapter, then requires id and status. toJson writes the same three keys in
 * the same order.
 */
package apollo.adapter

import app.graphql.TicketStatus2
import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFilteredListingsForEventTypeQuery
import apollo.type.adapter.TicketStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


public object `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Node2` : Adapter<GetFilteredListingsForEventTypeQuery.Ticket2> {
  public val RESPONSE_NAMES: List<String> = listOf(
  "id",
  "status",
  "seating"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFilteredListingsForEventTypeQuery.Ticket2 {
    var id: ID? = null
    var status: TicketStatus2? = null
    var seating: GetFilteredListingsForEventTypeQuery.SeatingField? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> status = TicketStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // Seating is wrapped in obj(true) because its adapter rewinds the reader to read fragment
        // fields, and that needs the buffered object. nullable() lets a JSON null leave seating
        // null.
        2 -> seating = `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Seating`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A ticket lacking status throws through missingField even when id and seating are present.
    return GetFilteredListingsForEventTypeQuery.Ticket2(
      id = id ?: missingField(reader, "id"),
      status = status ?: missingField(reader, "status"),
      seating = seating
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFilteredListingsForEventTypeQuery.Ticket2) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)

    writer.name("status")
    TicketStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

    writer.name("seating")
    // The same obj(true).nullable() chain used by fromJson writes null when seating is absent.
    `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Seating`.obj(true).nullable().toJson(writer, customScalarAdapters, value.seating)
  }
}
