/*
 * Handles JSON for Checkout.TotalPriceInPreferredCurrency2, a __typename string plus a Money
 * fragment stored in one flat object. fromJson collects __typename, rewinds, and delegates to
 * Money, while toJson writes __typename and then Money's fields in turn.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

public object `CheckoutImpl_ResponseAdapter$TotalPriceInPreferredCurrency2` :
    Adapter<Checkout.TotalPriceInPreferredCurrency2> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Checkout.TotalPriceInPreferredCurrency2 {
    var type: String? = null
    // Only index 0, for __typename, is handled; the first other result breaks out of the loop.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the Money fragment is read from the same object again
    reader.rewind()
    // The rewind above is required because the loop has already consumed part of the object that
    // Money must read.
    val fragment = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    // An absent __typename makes missingField raise an error instead of building the value.
    return Checkout.TotalPriceInPreferredCurrency2(
      __typename = type ?: missingField(reader, "__typename"),
      money = fragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.TotalPriceInPreferredCurrency2
  ) {
    // Money's fields land in the same object after __typename; the caller starts and ends that
    // object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
