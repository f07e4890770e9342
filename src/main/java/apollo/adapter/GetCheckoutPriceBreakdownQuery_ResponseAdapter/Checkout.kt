/*
 * Converts the checkout object of the price-breakdown query response to and from its model. Its
 * single required field, priceBreakdown, is read and written through the PriceBreakdown adapter.
 */
package apollo.adapter.GetCheckoutPriceBreakdownQuery_ResponseAdapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetCheckoutPriceBreakdownQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object Checkout : Adapter<GetCheckoutPriceBreakdownQuery.Checkout> {
  public val RESPONSE_NAMES: List<String> = listOf("priceBreakdown")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCheckoutPriceBreakdownQuery.Checkout {
    var _priceBreakdown: GetCheckoutPriceBreakdownQuery.PriceBreakdown? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers this nested object so that PriceBreakdown can rewind the reader over
        // it. A repeated priceBreakdown key overwrites the earlier value.
        0 -> _priceBreakdown = PriceBreakdown.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the priceBreakdown key is absent, the variable stays null, so missingField is reached and
    // the parse fails.
    return GetCheckoutPriceBreakdownQuery.Checkout(
      priceBreakdown = _priceBreakdown ?: missingField(reader, "priceBreakdown")
    )
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCheckoutPriceBreakdownQuery.Checkout
  ) {
    writer.name("priceBreakdown")
    PriceBreakdown.obj(true).toJson(writer, customScalarAdapters, value.priceBreakdown)
  }
}
