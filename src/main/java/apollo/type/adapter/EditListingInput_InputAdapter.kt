package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import types.EditListingInput
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.NullableStringAdapter
import com.dallaza.android.data.adapters.IDAdapters

object EditListingInput_InputAdapter : Adapter<EditListingInput> {
  /**
   * This is an input-only type, so fromJson always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditListingInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditListingInput,
  ) {
    val `$dateRange` = value.dateRange
    // dateRange, description and price are each written only when Optional.Present. An Absent one
    // leaves its name out of the object, so only the fields being edited are sent.
    if (`$dateRange` is Optional.Present) {
      writer.name("dateRange")
      DateRangeInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `$dateRange`)
    }
    val `$description` = value.description
    if (`$description` is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$description`)
    }
    // listingId has no Optional guard and is written on every call, whatever the optional fields
    // hold.
    writer.name("listingId")
    IDAdapters.toJson(writer, customScalarAdapters, value.listingId)
    val `$price` = value.price
    if (`$price` is Optional.Present) {
      writer.name("price")
      MoneyInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `$price`)
    }
  }
}
