/*
 * Writes a ReportEventPostponedInput as fields of an already opened JSON object: the two optional
 * values appear only when set, eventId always, and reading from JSON throws.
 */
package apollo.type.adapter

import app.graphql.ReportEventPostponedInput
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

public object ReportEventPostponedInput_InputAdapter : Adapter<ReportEventPostponedInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): ReportEventPostponedInput {
    // Input objects are only sent, so parsing one is rejected at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: ReportEventPostponedInput) {
    // For example, Absent text with a Present(null) date yields only eventId followed by
    // newEventDate: null.
    if (`value`.additionalInformation is Optional.Present) {
      writer.name("additionalInformation")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          `value`.additionalInformation)
    }
    writer.name("eventId")
    IDAdapters.toJson(writer, customScalarAdapters, `value`.eventId)
    // The date goes through JavaOffsetDateTimeAdapter wrapped in nullable(), so a Present(null)
    // writes JSON null instead of reaching the date adapter with null.
    if (`value`.newEventDate is Optional.Present) {
      writer.name("newEventDate")
      JavaOffsetDateTimeAdapter.nullable().present().toJson(writer, customScalarAdapters,
          `value`.newEventDate)
    }
  }
}
