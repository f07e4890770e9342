/*
 * Reads and writes the price object of GetListingSellerPriceNoticeQuery, which holds the single
 * optional string sellerPriceNotice.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingSellerPriceNoticeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object GetListingSellerPriceNoticeQuery_ResponseAdapter_Price :
    Adapter<GetListingSellerPriceNoticeQuery.Price> {
  val RESPONSE_NAMES: List<String> = listOf("sellerPriceNotice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingSellerPriceNoticeQuery.Price {
    var sellerPriceNotice: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter turns a JSON null into a null String, so {"sellerPriceNotice":
        // null} and an object lacking the key both give sellerPriceNotice = null.
        0 -> sellerPriceNotice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetListingSellerPriceNoticeQuery.Price(
      sellerPriceNotice = sellerPriceNotice
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingSellerPriceNoticeQuery.Price,
  ) {
    // The key is always written, as a JSON null when the value is null, so a parsed object that
    // lacked the key is written back with the key present.
    writer.name("sellerPriceNotice")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sellerPriceNotice)
  }
}
