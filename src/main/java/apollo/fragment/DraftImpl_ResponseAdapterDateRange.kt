/*
 * Reads and writes Draft.DateRange, a required start and an optional end, both held as
 * OffsetDateTime through JavaOffsetDateTimeAdapter. fromJson collects the two values by their
 * index in RESPONSE_NAMES and then checks only startDate for presence; toJson always writes both
 * names.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import java.time.OffsetDateTime
import com.apollographql.apollo.api.missingField

object DraftImpl_ResponseAdapterDateRange : Adapter<Draft.DateRange> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Draft.DateRange {
        var _startDate: OffsetDateTime? = null
        var _endDate: OffsetDateTime? = null
        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                // nullable() passes a JSON null through as null, and an absent endDate also stays
                // null, so the two cases can't be told apart afterwards.
                1 -> _endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Draft.DateRange(
                startDate = _startDate ?: missingField(reader, "startDate"),
                endDate = _endDate
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Draft.DateRange) {
        writer.name("startDate")
        JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        // A null endDate is written as an explicit null, so a response that omitted the key comes
        // back with it present.
        JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "startDate",
        "endDate"
    )
}
