/*
 * Converts a date range object between JSON and DateRange2, reading startDate and endDate through
 * JavaOffsetDateTimeAdapter. startDate is required and endDate may be null, so toJson mirrors
 * fromJson by wrapping only endDate in nullable(). The keys may come in either order because
 * selectName matches each one by its index in RESPONSE_NAMES.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFilteredListingsForEventTypeQuery
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import java.time.OffsetDateTime
import com.apollographql.apollo.api.missingField

public object `GetFilteredListingsForEventTypeQuery_ResponseAdapter$DateRange` : Adapter<GetFilteredListingsForEventTypeQuery.DateRange2> {
  public val RESPONSE_NAMES: List<String> = listOf(
  "startDate",
  "endDate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFilteredListingsForEventTypeQuery.DateRange2 {
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a null endDate instead of passing it to the date
        // adapter.
        1 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An object with only endDate throws through missingField for startDate, while one with only
    // startDate gives endDate = null.
    return GetFilteredListingsForEventTypeQuery.DateRange2(
      startDate = startDate ?: missingField(reader, "startDate"),
      endDate = endDate
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      GetFilteredListingsForEventTypeQuery.DateRange2) {
    writer.name("startDate")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)

    writer.name("endDate")
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
  }
}
