/*
 * Writes a ReportSomethingAboutEventInput into an open JSON object as two required fields, eventId
 * then freetextUserInput; parsing it from JSON throws.
 */
package apollo.type.adapter

import app.graphql.ReportSomethingAboutEventInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

public object ReportSomethingAboutEventInput_InputAdapter :
    Adapter<ReportSomethingAboutEventInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): ReportSomethingAboutEventInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: ReportSomethingAboutEventInput) {
    writer.name("eventId")
    IDAdapters.toJson(writer, customScalarAdapters, `value`.eventId)
    // StringAdapter is non-nullable, so freetextUserInput is always sent as a string; an empty
    // string is written as an empty JSON string, not omitted.
    writer.name("freetextUserInput")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.freetextUserInput)
  }
}
