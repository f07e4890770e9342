/*
 * Maps a date range made of an OffsetDateTime start and an optional end, both parsed by
 * JavaOffsetDateTimeAdapter. The ticket node adapter reaches it through obj(false).nullable(). A
 * null range is therefore handled there, and this adapter only sees an object that is already
 * open.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetMyEventTicketsQuery.DateRange2
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import java.time.OffsetDateTime
import com.apollographql.apollo.api.missingField

public object `GetMyEventTicketsQuery_ResponseAdapter$DateRange` : Adapter<DateRange2> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "startDate",
      "endDate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateRange2 {
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        // endDate goes through nullable(), so an explicit JSON null is accepted. A missing key
        // also leaves it null, because no check follows.
        1 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only startDate is required, and missingField throws when it is absent.
    if (startDate == null) {
      missingField(reader, "startDate")
    }

    return DateRange2(
      startDate = startDate,
      endDate = endDate
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      DateRange2) {
    writer.name("startDate")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    // A null endDate is written as JSON null rather than being left out.
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
  }
}
