/*
 * Serializes Checkout.TotalPriceInPreferredCurrency. On reading, fromJson takes __typename in one
 * pass, rewinds, and lets the Money fragment adapter parse the same object. On writing, toJson
 * emits __typename followed by the Money fields, flattened into one object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

public object `CheckoutImpl_ResponseAdapter$TotalPriceInPreferredCurrency` :
    Adapter<Checkout.TotalPriceInPreferredCurrency> {
  /**
   * Position 0 in this list is the index that the read loop matches for __typename.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Checkout.TotalPriceInPreferredCurrency {
    var type: String? = null
    // A missing __typename leaves type null here; the failure is reported only once the result is
    // assembled.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the Money fragment is read from the same object again
    reader.rewind()
    val fragment = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    // If type is still null, missingField raises an error naming __typename and nothing is
    // returned.
    return Checkout.TotalPriceInPreferredCurrency(
      __typename = type ?: missingField(reader, "__typename"),
      money = fragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.TotalPriceInPreferredCurrency
  ) {
    // Relies on the caller having begun the object, since Money's fields are written after
    // __typename without a nested object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
