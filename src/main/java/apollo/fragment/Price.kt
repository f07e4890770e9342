/*
 * Converts a price object between JSON and Checkout.Price: it reads __typename, then rewinds and
 * hands the whole object to the Money adapter, whose result is stored as money.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

public object Price : Adapter<Checkout.Price> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Checkout.Price {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, the Money adapter would begin after the fields the loop above already
    // consumed.
    reader.rewind()
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    // missingField throws instead of returning, so an object lacking __typename fails here, after
    // money has already been read.
    return Checkout.Price(
      __typename = __typename ?: missingField(reader, "__typename"),
      money = money
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.Price,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
