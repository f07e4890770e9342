/*
 * Converts a date range of two offset date-times between JSON and the DateRange2 model, with
 * startDate required and endDate optional. JavaOffsetDateTimeAdapter does the scalar conversion
 * for both.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingQuery
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import java.time.OffsetDateTime
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.missingField

object `GetListingQuery_ResponseAdapter$DateRange` : Adapter<GetListingQuery.DateRange2> {

    val RESPONSE_NAMES: List<String> = listOf(
        "startDate",
        "endDate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.DateRange2 {
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // startDate goes through the bare adapter, so a JSON null here is not turned into
                // a Kotlin null the way the nullable() wrapper does it for endDate.
                0 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                1 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An object with endDate missing or null still succeeds and gives endDate = null, but an
        // object without startDate throws from missingField.
        if (startDate == null) {
            missingField(reader, "startDate")
        }

        return GetListingQuery.DateRange2(
            startDate = startDate,
            endDate = endDate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.DateRange2) {
        writer.name("startDate")
        JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)

        // endDate is always written, as JSON null when the value is null, so the output always
        // keeps both keys.
        writer.name("endDate")
        JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
    }
}
