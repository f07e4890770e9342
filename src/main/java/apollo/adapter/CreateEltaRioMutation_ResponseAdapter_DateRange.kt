/*
 * Converts a date range object, with a required OffsetDateTime start and an optional end, to
 * CreateEltaRioMutation.DateRange2 and back, passing each timestamp to JavaOffsetDateTimeAdapter.
 * fromJson collects both values by index in whatever key order they arrive and then checks the
 * required one. toJson writes both keys in a fixed order.
 */
package apollo.adapter

import assertions.MissingFieldErrors
import collections.ListUtils
import apollo.CreateEltaRioMutation
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import json.JsonWriter
import java.io.IOException
import java.time.OffsetDateTime

public object CreateEltaRioMutation_ResponseAdapter_DateRange : Adapter<CreateEltaRioMutation.DateRange2> {
    val RESPONSE_NAMES: List<String> = ListUtils.listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEltaRioMutation.DateRange2 {
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                // Only endDate goes through nullable(), so a JSON null here is kept as null, while
                // startDate is read by the plain adapter.
                1 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"endDate": null} leaves both locals null, so startDate goes to
        // missingField while endDate is built as null.
        return CreateEltaRioMutation.DateRange2(
            startDate = startDate ?: MissingFieldErrors.missingField(reader, "startDate"),
            endDate = endDate
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateEltaRioMutation.DateRange2) {
        writer.name("startDate")
        JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, `value`.startDate)
        writer.name("endDate")
        JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, `value`.endDate)
    }
}
