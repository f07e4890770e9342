/*
 * Maps Checkout.TotalPriceWithFees1 to and from one JSON object. __typename is read in a first
 * pass; the reader is then rewound so the Money fragment adapter can parse the same object, and on
 * output both parts are written into the caller's open object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

public object `CheckoutImpl_ResponseAdapter$TotalPriceWithFees1` :
    Adapter<Checkout.TotalPriceWithFees1> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Checkout.TotalPriceWithFees1 {
    var type: String? = null
    // Only __typename, at index 0, is recognized; any other selectName result ends the loop.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the Money fragment is read from the same object again
    reader.rewind()
    // The rewind puts the reader back at the start of the object, so Money does not begin where
    // the loop broke off.
    val fragment = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    // missingField raises an error if __typename never appeared, so the value is never built with
    // a null type.
    return Checkout.TotalPriceWithFees1(
      __typename = type ?: missingField(reader, "__typename"),
      money = fragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.TotalPriceWithFees1
  ) {
    // __typename comes first, then Money's fields, all within the enclosing object begun by the
    // caller.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
