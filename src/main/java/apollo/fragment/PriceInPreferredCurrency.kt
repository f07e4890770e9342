/*
 * Maps a JSON object to Checkout.PriceInPreferredCurrency and back in two steps: __typename is
 * read first, then the reader is rewound and the Money adapter parses the same object.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

public object PriceInPreferredCurrency : Adapter<Checkout.PriceInPreferredCurrency> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Checkout.PriceInPreferredCurrency {
    var __typename: String? = null
    // Only index 0 is expected; any other selectName result stops the scan.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    return Checkout.PriceInPreferredCurrency(
      __typename = __typename ?: missingField(reader, "__typename"),
      money = money
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.PriceInPreferredCurrency,
  ) {
    // The caller must have opened the JSON object; __typename is written first and the Money
    // adapter then adds its own fields to that same object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
