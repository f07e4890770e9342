/*
 * Serializes EnableEvleZaForDatesInput as GraphQL input and only writes, so fromJson throws.
 * toJson emits the dateRange and eventId keys inside an object that the caller has already opened.
 */
package apollo.type.adapter

import app.graphql.EnableEvleZaForDatesInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters

public object EnableEvleZaForDatesInput_InputAdapter : Adapter<EnableEvleZaForDatesInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EnableEvleZaForDatesInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnableEvleZaForDatesInput,
  ) {
    writer.name("dateRange")
    // obj(false) makes DateRangeInput_InputAdapter write its fields wrapped in their own nested
    // JSON object.
    DateRangeInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.dateRange)
    // Both keys are written unconditionally, so neither field is optional in this input.
    writer.name("eventId")
    IDAdapters.toJson(writer, customScalarAdapters, value.eventId)
  }
}
