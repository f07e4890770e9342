/*
 * Serializes Checkout.TotalPriceWithFeesInPreferredCurrency, a value whose __typename and Money
 * fragment fields live in a single JSON object. fromJson reads __typename, rewinds, and passes the
 * reader to Money's adapter. toJson writes __typename and then lets Money add its fields to that
 * same object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

public object `CheckoutImpl_ResponseAdapter$TotalPriceWithFeesInPreferredCurrency` :
    Adapter<Checkout.TotalPriceWithFeesInPreferredCurrency> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Checkout.TotalPriceWithFeesInPreferredCurrency {
    // Stays null unless the object contains __typename; that case is caught when the result is
    // built.
    var type: String? = null
    // selectName returning 0 means __typename was found; any other value ends the scan, so the
    // reader must be rewound before Money can read.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the Money fragment is read from the same object again
    reader.rewind()
    // Money sees the object from its beginning because of the rewind just above.
    val fragment = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    // If type is null, missingField raises an error naming the absent __typename.
    return Checkout.TotalPriceWithFeesInPreferredCurrency(
      __typename = type ?: missingField(reader, "__typename"),
      money = fragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.TotalPriceWithFeesInPreferredCurrency
  ) {
    // The caller must have begun the object, since these fields and Money's are written into it
    // without a nested object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
