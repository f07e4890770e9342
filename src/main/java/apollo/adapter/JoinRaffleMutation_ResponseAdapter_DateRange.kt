/*
 * Converts a Node's dateRange object, holding a required startDate and an optional endDate, both
 * parsed by JavaOffsetDateTimeAdapter into OffsetDateTime. Node wraps it with obj().nullable(), so
 * a null dateRange never reaches this adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.JoinRaffleMutation
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import java.time.OffsetDateTime
import com.apollographql.apollo.api.missingField

internal object `JoinRaffleMutation_ResponseAdapter$DateRange` : Adapter<JoinRaffleMutation.DateRange> {
  val RESPONSE_NAMES = listOf("startDate", "endDate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.DateRange {
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)}
        1 -> {
          // endDate goes through nullable(), so a JSON null is accepted and stored as null, and it
          // has no missing-field check below.
          endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)}
        else -> break
      }
    }
    // Only startDate is enforced; a range with a startDate and no endDate is still valid.
    if (startDate == null) {
      missingField(reader, "startDate")
    }
    return JoinRaffleMutation.DateRange(startDate, endDate)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.DateRange) {
    writer.name("startDate")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    // A null endDate is written as an explicit JSON null rather than omitted.
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
  }
}
