/*
 * Maps the listing object of GetListingSellerPriceNoticeQuery, whose single required field price
 * is parsed and written by GetListingSellerPriceNoticeQuery_ResponseAdapter_Price wrapped in
 * obj(false).
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingSellerPriceNoticeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object GetListingSellerPriceNoticeQuery_ResponseAdapter_Listing :
    Adapter<GetListingSellerPriceNoticeQuery.Listing> {
  val RESPONSE_NAMES: List<String> = listOf("price")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingSellerPriceNoticeQuery.Listing {
    var price: GetListingSellerPriceNoticeQuery.Price? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // price is not wrapped in nullable(), unlike listing one level up, so it is read as an
        // object.
        0 -> price =
            GetListingSellerPriceNoticeQuery_ResponseAdapter_Price.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // When the price key is absent the loop leaves price null and missingField fails the parse, so
    // every Listing built here carries a price.
    return GetListingSellerPriceNoticeQuery.Listing(
      price = price ?: missingField(reader, "price")
    )
  }

  /**
   * Only the price key is written here; the enclosing braces come from the obj wrapper that the
   * Data adapter puts around this adapter.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingSellerPriceNoticeQuery.Listing,
  ) {
    writer.name("price")
    GetListingSellerPriceNoticeQuery_ResponseAdapter_Price.obj(false).toJson(writer, customScalarAdapters, value.price)
  }
}
