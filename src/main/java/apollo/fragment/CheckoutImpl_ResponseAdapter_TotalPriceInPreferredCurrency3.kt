/*
 * Converts Checkout.TotalPriceInPreferredCurrency3 between a value and one JSON object holding
 * __typename and the Money fragment fields. Reading goes through the object twice, with a rewind
 * in between; writing emits __typename and then hands the still-open object to Money.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

public object `CheckoutImpl_ResponseAdapter$TotalPriceInPreferredCurrency3` :
    Adapter<Checkout.TotalPriceInPreferredCurrency3> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Checkout.TotalPriceInPreferredCurrency3 {
    var type: String? = null
    // type ends null if the object has no __typename, because then selectName never returns 0.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the Money fragment is read from the same object again
    reader.rewind()
    // Money re-reads the object from its start, so the fields it needs come back into view after
    // the first pass.
    val fragment = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    // If no __typename was read, missingField raises an error and the value is never built.
    return Checkout.TotalPriceInPreferredCurrency3(
      __typename = type ?: missingField(reader, "__typename"),
      money = fragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.TotalPriceInPreferredCurrency3
  ) {
    // The caller must have begun the object, since both __typename and Money's fields are written
    // straight into it.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
