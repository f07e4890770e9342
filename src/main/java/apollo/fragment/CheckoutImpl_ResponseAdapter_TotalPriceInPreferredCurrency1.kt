/*
 * Maps Checkout.TotalPriceInPreferredCurrency1 to and from a single JSON object. The reader passes
 * over the object twice, first for __typename and then, after rewinding, for the Money fragment;
 * the writer puts both into the object the caller has open.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

public object `CheckoutImpl_ResponseAdapter$TotalPriceInPreferredCurrency1` :
    Adapter<Checkout.TotalPriceInPreferredCurrency1> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Checkout.TotalPriceInPreferredCurrency1 {
    var type: String? = null
    // Any selectName result other than 0 ends the scan, leaving the reader mid-object, which is
    // why the rewind below is needed.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the Money fragment is read from the same object again
    reader.rewind()
    // Money receives the same reader and adapters and reads from the start of the current object.
    val fragment = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    return Checkout.TotalPriceInPreferredCurrency1(
      __typename = type ?: missingField(reader, "__typename"),
      money = fragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.TotalPriceInPreferredCurrency1
  ) {
    // No beginObject here, so this must run inside an object already opened by the caller.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
