/*
 * Reads the Event-specific fields of a node, its required id and required ticketingStructure. It
 * is reached from the Node adapter after the reader has been rewound to the start of the same
 * object. ticketingStructure goes through obj(true) because the TicketingStructure adapter rewinds
 * the reader to read its MonthlyStructure fragment, and that needs a buffered object.
 */
package apollo.adapter

import apollo.GetEventMonthsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object `GetEventMonthsQuery_ResponseAdapter$OnEvent`: Adapter<GetEventMonthsQuery.OnEvent> {
    val RESPONSE_NAMES = listOf("id" ,"ticketingStructure",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventMonthsQuery.OnEvent {
        var _id: ID? = null
        var _ticketingStructure: GetEventMonthsQuery.TicketingStructure? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> _ticketingStructure = `GetEventMonthsQuery_ResponseAdapter$TicketingStructure`.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields must be present in the node's JSON. If __typename is Event but
        // ticketingStructure is absent, missingField throws and the whole Node fails to parse.
        return GetEventMonthsQuery.OnEvent(
                id = _id ?: missingField(reader, "id"),
                ticketingStructure = _ticketingStructure ?: missingField(reader, "ticketingStructure")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventMonthsQuery.OnEvent) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)

        writer.name("ticketingStructure")
        `GetEventMonthsQuery_ResponseAdapter$TicketingStructure`.obj(true).toJson(writer, customScalarAdapters, value.ticketingStructure)
    }
}
