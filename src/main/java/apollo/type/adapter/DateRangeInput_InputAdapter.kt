/*
 * Writes a DateRangeInput as input JSON, with the optional endDate before the required startDate,
 * and rejects reading.
 */
package apollo.type.adapter

import app.graphql.DateRangeInput
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

public object DateRangeInput_InputAdapter : Adapter<DateRangeInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DateRangeInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DateRangeInput
  ) {
    val endDate = value.endDate
    // Absent leaves the endDate key out entirely, which the server sees differently from an
    // explicit null.
    if (endDate is Optional.Present) {
      writer.name("endDate")
      // present() unwraps the Optional.Present holder and passes the inner value straight to
      // JavaOffsetDateTimeAdapter.
      JavaOffsetDateTimeAdapter.present().toJson(writer,
          customScalarAdapters, endDate)
    }
    writer.name("startDate")
    // startDate is always written, with no Optional check, because the field is required.
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
  }
}
