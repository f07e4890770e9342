/*
 * Writes a ReportEventCancelledInput as the fields of a JSON object the caller has already opened,
 * and refuses to read one back.
 */
package apollo.type.adapter

import app.graphql.ReportEventCancelledInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

public object ReportEventCancelledInput_InputAdapter : Adapter<ReportEventCancelledInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): ReportEventCancelledInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: ReportEventCancelledInput) {
    // Absent leaves additionalInformation out of the object; Present(null) still writes the key
    // with a JSON null, so unset and cleared stay distinct.
    if (`value`.additionalInformation is Optional.Present) {
      writer.name("additionalInformation")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          `value`.additionalInformation)
    }
    // eventId is required and always follows, encoded through IDAdapters.
    writer.name("eventId")
    IDAdapters.toJson(writer, customScalarAdapters, `value`.eventId)
  }
}
