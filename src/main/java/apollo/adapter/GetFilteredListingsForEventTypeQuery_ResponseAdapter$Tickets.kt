/*
 * Converts a listing's tickets connection, which here carries only a required edges array, to and
 * from Tickets. Each array element goes through the Edge1 adapter, so the result is a list of
 * TicketEdge values in array order.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFilteredListingsForEventTypeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Tickets` : Adapter<GetFilteredListingsForEventTypeQuery.Tickets> {
  public val RESPONSE_NAMES: List<String> = listOf(
  "edges"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFilteredListingsForEventTypeQuery.Tickets {
    var edges: List<GetFilteredListingsForEventTypeQuery.TicketEdge>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) needs no buffering because Edge1 does not rewind, and list() maps each array
        // element in turn.
        0 -> edges = `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Edge1`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An empty array yields an empty list and passes, while a missing key throws through
    // missingField.
    return GetFilteredListingsForEventTypeQuery.Tickets(
      edges = edges ?: missingField(reader, "edges")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFilteredListingsForEventTypeQuery.Tickets) {
    writer.name("edges")
    `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Edge1`.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}
