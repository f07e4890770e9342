/*
 * Decodes the fields selected on a MonthlyStructure: two required lists, one of entrance ticket
 * types and one of non-entrance ticket types. It is reached from the TicketingStructure adapter
 * after that adapter rewinds the reader, and it hands each list element to its ticket type
 * adapter. Writing emits both lists into the enclosing object, entrance first.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventTicketTypesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetEventTicketTypesQuery_ResponseAdapter$OnMonthlyStructure`: Adapter<GetEventTicketTypesQuery.OnMonthlyStructure> {
    /**
     * selectName index 0 is entranceTicketTypes and index 1 is nonEntranceTicketTypes.
     */
    val RESPONSE_NAMES = listOf(*arrayOf("entranceTicketTypes", "nonEntranceTicketTypes"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventTicketTypesQuery.OnMonthlyStructure {
        var _entranceTicketTypes: List<GetEventTicketTypesQuery.EntranceTicketType>? = null
        var _nonEntranceTicketTypes: List<GetEventTicketTypesQuery.NonEntranceTicketType>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() reads a JSON array element by element, and obj(false) reads each element
                // as an object without buffering, since the ticket type adapters never rewind. An
                // empty array gives an empty list, which still counts as present.
                0 -> _entranceTicketTypes = `GetEventTicketTypesQuery_ResponseAdapter$EntranceTicketType`.obj(false).list().fromJson(reader, customScalarAdapters)
                1 -> _nonEntranceTicketTypes = `GetEventTicketTypesQuery_ResponseAdapter$NonEntranceTicketType`.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A local is null here only when its key was absent, and missingField then throws.
        return GetEventTicketTypesQuery.OnMonthlyStructure(
            entranceTicketTypes = _entranceTicketTypes ?: missingField(reader, "entranceTicketTypes"),
            nonEntranceTicketTypes = _nonEntranceTicketTypes ?: missingField(reader, "nonEntranceTicketTypes")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventTicketTypesQuery.OnMonthlyStructure) {
        writer.name("entranceTicketTypes")
        // Each list is written as a JSON array, one object per ticket type, through the same
        // adapters used for reading.
        `GetEventTicketTypesQuery_ResponseAdapter$EntranceTicketType`.obj(false).list().toJson(writer, customScalarAdapters, value.entranceTicketTypes)

        writer.name("nonEntranceTicketTypes")
        `GetEventTicketTypesQuery_ResponseAdapter$NonEntranceTicketType`.obj(false).list().toJson(writer, customScalarAdapters, value.nonEntranceTicketTypes)
    }
}
