/*
 * Serializes an EditListingInput for a request, while fromJson always throws via
 * AdapterExceptions.inputOnlyError. listingId is always written, and dateRange, description and
 * price are written only when Optional.Present. Keys come out in the order dateRange, description,
 * listingId, price.
 */
package apollo.type.adapter

import adaptersupport.AdapterExceptions
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapter
import json.JsonWriter
import types.EditListingInput

object EditListingInput_InputAdapter : Adapter<EditListingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditListingInput = throw AdapterExceptions.inputOnlyError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditListingInput,
  ) {
    // An Absent field is left out entirely rather than sent as null, so an edit that sets only
    // price, for example, writes just listingId and then price.
    val `$dateRange` = value.dateRange
    if (`$dateRange` is Optional.Present) {
      writer.name("dateRange")
      Adapters.d(Adapters.b(Adapters.c(DateRangeInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, `$dateRange`)
    }
    val `$description` = value.description
    if (`$description` is Optional.Present) {
      writer.name("description")
      Adapters.d(Adapters.`i`).toJson(writer, customScalarAdapters, `$description`)
    }
    // listingId has no Present check and is written on every call, between description and price.
    writer.name("listingId")
    IDAdapter.toJson(writer, customScalarAdapters, value.listingId)
    val `$price` = value.price
    if (`$price` is Optional.Present) {
      writer.name("price")
      Adapters.d(Adapters.b(Adapters.c(MoneyInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, `$price`)
    }
  }
}
