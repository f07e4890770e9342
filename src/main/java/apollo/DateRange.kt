/*
 * Converts a date range between response JSON and GetConversationQuery.DateRange, turning both
 * bounds into java.time.OffsetDateTime through JavaOffsetDateTimeAdapter. startDate must be
 * present, while endDate may be null or absent, so a range can have a start and no end.
 */
package apollo

import apollo.GetConversationQuery
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import java.time.OffsetDateTime
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetConversationQuery_ResponseAdapter$DateRange`: Adapter<GetConversationQuery.DateRange> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.DateRange {
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // startDate uses the plain adapter, while endDate at index 1 goes through
                // nullable(), which turns a JSON null into a Kotlin null instead of trying to
                // parse it.
                0 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                1 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetConversationQuery.DateRange(
            startDate = startDate
                ?: missingField(reader, "startDate"),
            endDate = endDate,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.DateRange) {
        writer.name("startDate")
        JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        // The plain adapter only takes a non-null OffsetDateTime, so endDate needs the nullable()
        // wrapper to emit a JSON null.
        JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
    }

    val RESPONSE_NAMES = listOf("startDate", "endDate")
}
