/*
 * Decodes a ticketing structure whose fields depend on its runtime type. It always keeps
 * __typename and keeps onMonthlyStructure only when the type matches MonthlyStructure. The object
 * must arrive buffered, as OnEvent provides through obj(true), because the reader is rewound after
 * the first pass finds __typename. The OnMonthlyStructure adapter then reads months from the same
 * object. On write, months lands in that object after __typename.
 */
package apollo.adapter

import apollo.GetEventMonthsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object `GetEventMonthsQuery_ResponseAdapter$TicketingStructure`: Adapter<GetEventMonthsQuery.TicketingStructure> {
    val RESPONSE_NAMES = listOf("__typename",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventMonthsQuery.TicketingStructure {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The type check below needs the type name, so an object without __typename fails here
        // with IllegalStateException.
        check(__typename != null) {
            "__typename was not found"
        }

        val _onMonthlyStructure = run {
            val condition = __typename.let {
                // This is true for __typename MonthlyStructure. Any other name gives a
                // TicketingStructure with onMonthlyStructure null, and months is never read.
                possibleTypes("MonthlyStructure").evaluate(customScalarAdapters.falseVariables, it, customScalarAdapters.deferredFragmentIdentifiers)
            }
            if (condition) {
                // Read the same object again for the fields of the MonthlyStructure fragment
                reader.rewind()
                `GetEventMonthsQuery_ResponseAdapter$OnMonthlyStructure`.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        }

        return GetEventMonthsQuery.TicketingStructure(
                __typename = __typename,
                onMonthlyStructure = _onMonthlyStructure
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventMonthsQuery.TicketingStructure) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // When onMonthlyStructure is null nothing beyond __typename is written, so months is
        // omitted rather than written as null.
        value.onMonthlyStructure?.let { `GetEventMonthsQuery_ResponseAdapter$OnMonthlyStructure`.toJson(writer, customScalarAdapters, it) }
    }
}
