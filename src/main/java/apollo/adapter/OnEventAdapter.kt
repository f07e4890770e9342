/*
 * Reads the Event-specific selection of the root node, which holds the tickets connection.
 * NodeAdapter calls it on the rewound reader, so the object is already open. __typename is simply
 * not among the names looked up here.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetMyEventTicketsQuery.OnEvent
import apollo.GetMyEventTicketsQuery.Tickets
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

// Used for data.node.onEvent
public object `GetMyEventTicketsQuery_ResponseAdapter$OnEvent` : Adapter<OnEvent> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "tickets"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnEvent {
      var tickets: Tickets? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) opens the tickets object without buffering, since its own fields are read in
        // one pass. The PageInfo inside is buffered by its own wrapper.
        0 -> tickets = `GetMyEventTicketsQuery_ResponseAdapter$Tickets`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // tickets is required, and missingField throws if the Event lacks it.
    if (tickets == null) {
      missingField(reader, "tickets")
    }

    return OnEvent(
      tickets = tickets
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnEvent) {
    writer.name("tickets")
    `GetMyEventTicketsQuery_ResponseAdapter$Tickets`.obj(false).toJson(writer, customScalarAdapters, value.tickets)
  }
}
