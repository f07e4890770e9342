/*
 * Converts a price object holding two money values, totalPrice and
 * sellerTotalPriceWithTransactionFee, to and from Price. Each value goes through its own adapter,
 * and both are required, so a price missing either key fails through missingField. toJson writes
 * the two keys in RESPONSE_NAMES order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFilteredListingsForEventTypeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Price` : Adapter<GetFilteredListingsForEventTypeQuery.Price> {
  public val RESPONSE_NAMES: List<String> = listOf(
  "totalPrice",
  "sellerTotalPriceWithTransactionFee"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFilteredListingsForEventTypeQuery.Price {
    var totalPrice: GetFilteredListingsForEventTypeQuery.TotalPrice? = null
    var sellerTotalPriceWithTransactionFee: GetFilteredListingsForEventTypeQuery.SellerTotalPriceWithTransactionFee? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object because the TotalPrice adapter reads __typename,
        // rewinds, and then reads the same object again for the money fields. That rewind needs
        // the buffered copy.
        0 -> totalPrice = `GetFilteredListingsForEventTypeQuery_ResponseAdapter$TotalPrice`.obj(true).fromJson(reader, customScalarAdapters)
        // The same obj(true) wrapping is needed here, since the SellerTotalPriceWithTransactionFee
        // adapter also rewinds.
        1 -> sellerTotalPriceWithTransactionFee = `GetFilteredListingsForEventTypeQuery_ResponseAdapter$SellerTotalPriceWithTransactionFee`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetFilteredListingsForEventTypeQuery.Price(
      totalPrice = totalPrice ?: missingField(reader, "totalPrice"),
      sellerTotalPriceWithTransactionFee = sellerTotalPriceWithTransactionFee ?: missingField(reader, "sellerTotalPriceWithTransactionFee")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFilteredListingsForEventTypeQuery.Price) {
    writer.name("totalPrice")
    // Writing also uses obj(true), matching the read side, so each nested object passes through
    // the same wrapper in both directions.
    `GetFilteredListingsForEventTypeQuery_ResponseAdapter$TotalPrice`.obj(true).toJson(writer, customScalarAdapters, value.totalPrice)

    writer.name("sellerTotalPriceWithTransactionFee")
    `GetFilteredListingsForEventTypeQuery_ResponseAdapter$SellerTotalPriceWithTransactionFee`.obj(true).toJson(writer, customScalarAdapters, value.sellerTotalPriceWithTransactionFee)
  }
}
