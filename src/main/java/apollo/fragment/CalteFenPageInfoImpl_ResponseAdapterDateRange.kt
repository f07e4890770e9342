/*
 * Converts the page's date range object, whose two bounds are OffsetDateTime values handled by
 * JavaOffsetDateTimeAdapter. The start is required, and the end may be missing or null.
 */
package apollo.fragment

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import java.time.OffsetDateTime
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `CalteFenPageInfoImpl_ResponseAdapter$DateRange` : Adapter<CalteFenPageInfo.DateRange> {
  public val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalteFenPageInfo.DateRange {
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        // nullable() accepts a JSON null end date. An absent key also leaves endDate null, so both
        // cases give the same result.
        1 -> endDate =
            JavaOffsetDateTimeAdapter.nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // Only startDate is checked; endDate passes through as read.
    return CalteFenPageInfo.DateRange(
      startDate = startDate ?: missingField(reader, "startDate"),
      endDate = endDate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CalteFenPageInfo.DateRange
  ) {
    writer.name("startDate")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    // A null endDate is written as JSON null rather than left out, so the endDate key is always
    // present in the output.
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
  }
}
