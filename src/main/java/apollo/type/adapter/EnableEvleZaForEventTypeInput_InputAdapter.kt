/*
 * Writes EnableEvleZaForEventTypeInput as GraphQL input, with the optional dateRange key first and
 * the required eventTypeId after it; fromJson throws, so the type can only be written.
 */
package apollo.type.adapter

import app.graphql.EnableEvleZaForEventTypeInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

public object EnableEvleZaForEventTypeInput_InputAdapter :
    Adapter<EnableEvleZaForEventTypeInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EnableEvleZaForEventTypeInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnableEvleZaForEventTypeInput,
  ) {
    // Optional.Absent omits the key entirely, while Present(null) still writes "dateRange": null
    // through the nullable() wrapper.
    if(value.dateRange is Optional.Present) {
      writer.name("dateRange")
      // present() unwraps the Optional, nullable() allows a null inside it, and obj(false) writes
      // a non-null range as a nested object.
      DateRangeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.dateRange)
    }

    writer.name("eventTypeId")
    // eventTypeId is written unconditionally, so it is the one required key here.
    IDAdapters.toJson(writer, customScalarAdapters, value.eventTypeId)
  }
}
