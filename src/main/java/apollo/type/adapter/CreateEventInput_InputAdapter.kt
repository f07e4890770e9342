/*
 * Writes a CreateEventInput into variables JSON, with keys in alphabetical order. Four optional
 * fields are read into locals up front, and each is written only when it is Optional.Present, so
 * Absent leaves its key out while Present(null) sends an explicit null. startDate and title are
 * required and are always written last. Reading is not supported.
 */
package apollo.type.adapter

import app.graphql.CreateEventInput
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

public object CreateEventInput_InputAdapter : Adapter<CreateEventInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateEventInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateEventInput
  ) {
    // Copying into locals lets the `is Optional.Present` checks smart-cast these values for the
    // present() adapters below.
    val locationId = value.locationId
    val facebookUrl = value.facebookUrl
    val endDate = value.endDate
    val country = value.country
    // Example: Absent writes nothing, Present(null) writes "country": null, and Present("X")
    // writes "country": "X".
    if (country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          country)
    }
    if (endDate is Optional.Present) {
      writer.name("endDate")
      JavaOffsetDateTimeAdapter.nullable().present().toJson(writer,
          customScalarAdapters, endDate)
    }
    if (facebookUrl is Optional.Present) {
      writer.name("facebookUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          facebookUrl)
    }
    if (locationId is Optional.Present) {
      writer.name("locationId")
      // The nullable wrapper around IDAdapters lets Present(null) be written as null instead of
      // reaching IDAdapters.
      IDAdapters.nullable().present().toJson(writer, customScalarAdapters,
          locationId)
    }
    writer.name("startDate")
    // startDate has no Optional or nullable layer, so a value must be supplied on every call.
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
