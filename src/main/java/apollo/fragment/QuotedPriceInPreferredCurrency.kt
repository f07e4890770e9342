/*
 * Converts Checkout.QuotedPriceInPreferredCurrency to and from JSON. It reads __typename, then
 * rewinds so the Money adapter can parse the whole object into money. It writes both parts back
 * into a single object.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

public object QuotedPriceInPreferredCurrency : Adapter<Checkout.QuotedPriceInPreferredCurrency> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Checkout.QuotedPriceInPreferredCurrency {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns the reader to the object's start; without it, Money would see only what
    // follows __typename.
    reader.rewind()
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    return Checkout.QuotedPriceInPreferredCurrency(
      __typename = __typename ?: missingField(reader, "__typename"),
      money = money
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.QuotedPriceInPreferredCurrency,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The money fields go into the same object under no key of their own, so the output stays flat
    // instead of nesting under a money name.
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
