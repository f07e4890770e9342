/*
 * Reads the fields selected on an Event node, a required ID and a required ticketingStructure
 * object, and writes them back in that order. It runs on the node object after the Node adapter
 * has rewound it, and it hands ticketingStructure to that field's own adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventTicketTypesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object `GetEventTicketTypesQuery_ResponseAdapter$OnEvent`: Adapter<GetEventTicketTypesQuery.OnEvent> {
    /**
     * Index 0 maps to id and 1 to ticketingStructure. The __typename key in the same object is not
     * listed, so it never selects a branch.
     */
    val RESPONSE_NAMES = listOf(*arrayOf("id", "ticketingStructure"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventTicketTypesQuery.OnEvent {
        var _id: ID? = null
        var _ticketingStructure: GetEventTicketTypesQuery.TicketingStructure? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object because the TicketingStructure adapter
                // rewinds the reader to read it twice.
                1 -> _ticketingStructure = `GetEventTicketTypesQuery_ResponseAdapter$TicketingStructure`.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An Event that lacks either field fails here through missingField instead of yielding a
        // null property.
        return GetEventTicketTypesQuery.OnEvent(
            id = _id ?: missingField(reader, "id"),
            ticketingStructure = _ticketingStructure ?: missingField(reader, "ticketingStructure")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventTicketTypesQuery.OnEvent) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)

        writer.name("ticketingStructure")
        `GetEventTicketTypesQuery_ResponseAdapter$TicketingStructure`.obj(true).toJson(writer, customScalarAdapters, value.ticketingStructure)
    }
}
