/*
 * Reads and writes Checkout.TotalPriceWithFees as a flat JSON object carrying __typename alongside
 * the Money fragment's fields. fromJson first extracts __typename, then rewinds so the Money
 * adapter parses the same object; toJson writes in the same order.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

public object `CheckoutImpl_ResponseAdapter$TotalPriceWithFees` :
    Adapter<Checkout.TotalPriceWithFees> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Checkout.TotalPriceWithFees {
    var type: String? = null
    // The scan breaks on the first selectName result other than 0, leaving the reader partway
    // through the object.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the Money fragment is read from the same object again
    reader.rewind()
    // Parsing Money from the rewound reader works only because the reader is still inside this
    // same object.
    val fragment = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    // A null type means __typename was never found, and missingField raises an error for it.
    return Checkout.TotalPriceWithFees(
      __typename = type ?: missingField(reader, "__typename"),
      money = fragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.TotalPriceWithFees
  ) {
    // Writes into an object the caller has opened and will close; no nesting is added for Money.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
