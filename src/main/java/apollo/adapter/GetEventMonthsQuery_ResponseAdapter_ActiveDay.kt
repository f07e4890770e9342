/*
 * Converts one active-day entry of GetEventMonthsQuery between JSON and an ActiveDay that holds a
 * date-time and an integer ticket count. fromJson collects the fields in any order into locals and
 * builds the value only after the whole object is read. toJson writes date and then
 * availableTicketsCount.
 */
package apollo.adapter

import apollo.GetEventMonthsQuery
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import java.time.OffsetDateTime
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetEventMonthsQuery_ResponseAdapter$ActiveDay`: Adapter<GetEventMonthsQuery.ActiveDay> {
    /**
     * selectName returns a position in this list, so the 0 and 1 branches below depend on this
     * order.
     */
    val RESPONSE_NAMES = listOf("date" ,"availableTicketsCount",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventMonthsQuery.ActiveDay {
        var _date: OffsetDateTime? = null
        var _availableTicketsCount: Int? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _date = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                1 -> _availableTicketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields are required. For {"date": ...} with no availableTicketsCount, the Elvis
        // falls through to missingField, which throws instead of returning a partial value.
        return GetEventMonthsQuery.ActiveDay(
                date = _date ?: missingField(reader, "date"),
                availableTicketsCount = _availableTicketsCount ?: missingField(reader, "availableTicketsCount")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventMonthsQuery.ActiveDay) {
        writer.name("date")
        JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.date)

        writer.name("availableTicketsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.availableTicketsCount)
    }
}
