/*
 * Decodes the seller's total-with-fee money value by reading __typename, rewinding, and passing
 * the same object to the Money fragment adapter from MoneyImpl_ResponseAdapter. It keeps the type
 * name alongside the fragment. When writing, it emits __typename followed by the fragment's fields
 * in the same object. Its rewind depends on the obj(true) wrapper applied by the Price adapter.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFilteredListingsForEventTypeQuery
import apollo.fragment.MoneyImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `GetFilteredListingsForEventTypeQuery_ResponseAdapter$SellerTotalPriceWithTransactionFee` : Adapter<GetFilteredListingsForEventTypeQuery.SellerTotalPriceWithTransactionFee> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetFilteredListingsForEventTypeQuery.SellerTotalPriceWithTransactionFee {
    var typeName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.rewind()
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)

    // If __typename is missing, the Money fragment has already been read by the time missingField
    // throws.
    return GetFilteredListingsForEventTypeQuery.SellerTotalPriceWithTransactionFee(
      typeName = typeName ?: missingField(reader, "__typename"),
      money = money
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      GetFilteredListingsForEventTypeQuery.SellerTotalPriceWithTransactionFee) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
