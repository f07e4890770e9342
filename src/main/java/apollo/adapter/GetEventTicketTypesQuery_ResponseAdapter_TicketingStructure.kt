/*
 * Decodes the ticketing structure of an event, whose concrete type is known only from __typename.
 * A first pass reads that name; if it is MonthlyStructure, the reader is rewound and
 * OnMonthlyStructure reads its lists from the same object, and otherwise onMonthlyStructure stays
 * null. On write, __typename comes first and the monthly fields follow in the same object.
 */
package apollo.adapter

import apollo.GetEventTicketTypesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object `GetEventTicketTypesQuery_ResponseAdapter$TicketingStructure`: Adapter<GetEventTicketTypesQuery.TicketingStructure> {
    /**
     * The first pass picks out only __typename and leaves the list fields of the object for the
     * second pass.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventTicketTypesQuery.TicketingStructure {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename aborts decoding with IllegalStateException.
        val __typename = _typename ?: throw IllegalStateException("__typename was not found")
        var _onMonthlyStructure: GetEventTicketTypesQuery.OnMonthlyStructure? = null
        // The MonthlyStructure fragment is read again from the start only when the typename matches
        if (possibleTypes("MonthlyStructure").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
            // Rewinding is valid because OnEvent reads this object through obj(true). With
            // __typename "MonthlyStructure", for example, both lists are read after the rewind.
            reader.rewind()
            _onMonthlyStructure = `GetEventTicketTypesQuery_ResponseAdapter$OnMonthlyStructure`.fromJson(reader, customScalarAdapters)
        }

        return GetEventTicketTypesQuery.TicketingStructure(
            __typename = _typename,
            onMonthlyStructure = _onMonthlyStructure
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventTicketTypesQuery.TicketingStructure) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A structure of any other type is written as its __typename alone.
        value.onMonthlyStructure?.let { `GetEventTicketTypesQuery_ResponseAdapter$OnMonthlyStructure`.toJson(writer, customScalarAdapters, it) }
    }
}
