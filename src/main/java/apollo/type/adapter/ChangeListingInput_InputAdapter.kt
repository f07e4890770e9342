/*
 * Writes a ChangeListingInput as request variables. listingId is the one required key; dateRange,
 * description and price are each written only when their Optional is Present. Keys follow
 * alphabetical order, so listingId falls between description and price. Nested date-range and
 * money values become their own JSON objects, and each may be sent as explicit null. fromJson
 * always throws because the type is input-only.
 */
package apollo.type.adapter

import app.graphql.ChangeListingInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

object ChangeListingInput_InputAdapter : Adapter<ChangeListingInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeListingInput,
  ) {
    if (value.dateRange is Optional.Present) {
      writer.name("dateRange")
      // The adapters apply from the outside in: present() unwraps the Optional, nullable() writes
      // JSON null for a null range, and obj(false) otherwise writes the range as a nested object.
      DateRangeInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.dateRange)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      // Optional.Present(null) writes "description": null, which differs from leaving the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    writer.name("listingId")
    // listingId is required, so it is written whichever optional keys are Absent.
    IDAdapters.toJson(writer, customScalarAdapters, value.listingId)
    if (value.price is Optional.Present) {
      writer.name("price")
      // The same wrapping as dateRange: Present(null) gives "price": null, and a non-null
      // MoneyInput gives a nested object.
      MoneyInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.price)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeListingInput = throw IllegalStateException("Input type used in output position")
}
