/*
 * Reads the fields a ticketing structure has when its type is MonthlyStructure, which is only its
 * required months connection. It is called by the TicketingStructure adapter after that adapter
 * rewinds the reader. The months object is handed to the Months adapter with obj(false), so it is
 * not buffered.
 */
package apollo.adapter

import apollo.GetEventMonthsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetEventMonthsQuery_ResponseAdapter$OnMonthlyStructure`: Adapter<GetEventMonthsQuery.OnMonthlyStructure> {
    val RESPONSE_NAMES = listOf("months",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventMonthsQuery.OnMonthlyStructure {
        var _months: GetEventMonthsQuery.Months? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _months = `GetEventMonthsQuery_ResponseAdapter$Months`.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent months key throws through missingField rather than yielding a structure with
        // no months.
        return GetEventMonthsQuery.OnMonthlyStructure(
                months = _months ?: missingField(reader, "months")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventMonthsQuery.OnMonthlyStructure) {
        writer.name("months")
        `GetEventMonthsQuery_ResponseAdapter$Months`.obj(false).toJson(writer, customScalarAdapters, value.months)
    }
}
