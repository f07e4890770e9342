/*
 * Converts the viewer object of the price-breakdown query, passing its optional checkout field to
 * the Checkout adapter when reading and when writing.
 */
package apollo.adapter.GetCheckoutPriceBreakdownQuery_ResponseAdapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetCheckoutPriceBreakdownQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object Viewer : Adapter<GetCheckoutPriceBreakdownQuery.Viewer> {
  public val RESPONSE_NAMES: List<String> = listOf("checkout")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCheckoutPriceBreakdownQuery.Viewer {
    var _checkout: GetCheckoutPriceBreakdownQuery.Checkout? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Checkout is read unbuffered with obj(false); only its priceBreakdown is buffered,
        // through obj(true). nullable() turns a JSON null into a null checkout.
        0 -> _checkout = Checkout.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing checkout key leaves _checkout null instead of failing the parse.
    return GetCheckoutPriceBreakdownQuery.Viewer(
      checkout = _checkout
    )
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCheckoutPriceBreakdownQuery.Viewer
  ) {
    writer.name("checkout")
    Checkout.obj(false).nullable().toJson(writer, customScalarAdapters, value.checkout)
  }
}
