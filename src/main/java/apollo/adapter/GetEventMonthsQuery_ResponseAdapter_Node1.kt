/*
 * Decodes one month node of GetEventMonthsQuery: a required id, a required first-day-of-month
 * date-time, and a required list of active days, each read by the ActiveDay adapter. fromJson
 * accepts the fields in any order and checks all three only after the object ends. toJson writes
 * them in the fixed order id, firstDayOfMonth, activeDays.
 */
package apollo.adapter

import apollo.GetEventMonthsQuery
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object `GetEventMonthsQuery_ResponseAdapter$Node1`: Adapter<GetEventMonthsQuery.Node1> {
    /**
     * The positions in this list are the values 0, 1 and 2 that selectName hands to the branches
     * below.
     */
    val RESPONSE_NAMES = listOf("id" ,"firstDayOfMonth" ,"activeDays",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventMonthsQuery.Node1 {
        var _id: ID? = null
        var _firstDayOfMonth: OffsetDateTime? = null
        var _activeDays: List<GetEventMonthsQuery.ActiveDay>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The id is read and written through IDAdapters in both fromJson and toJson.
                0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> _firstDayOfMonth = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                // obj(false).list() reads a JSON array of unbuffered objects. An empty array gives
                // an empty list and still counts as present.
                2 -> _activeDays = `GetEventMonthsQuery_ResponseAdapter$ActiveDay`.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Arguments are evaluated in order, so when several fields are absent the error names id
        // first.
        return GetEventMonthsQuery.Node1(
                id = _id ?: missingField(reader, "id"),
                firstDayOfMonth = _firstDayOfMonth ?: missingField(reader, "firstDayOfMonth"),
                activeDays = _activeDays ?: missingField(reader, "activeDays")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventMonthsQuery.Node1) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)

        writer.name("firstDayOfMonth")
        JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.firstDayOfMonth)

        writer.name("activeDays")
        `GetEventMonthsQuery_ResponseAdapter$ActiveDay`.obj(false).list().toJson(writer, customScalarAdapters, value.activeDays)
    }
}
