package apollo.type.adapter

import app.graphql.ReportContentInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Write-only input adapter. fromJson always throws.
 */
public object ReportContentInput_InputAdapter : Adapter<ReportContentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReportContentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReportContentInput
  ) {
    // Both keys are always written: id through IDAdapters, and reason as a plain string with no
    // check on its text.
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)

    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
