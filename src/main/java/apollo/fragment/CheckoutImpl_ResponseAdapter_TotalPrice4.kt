/*
 * Reads and writes a Checkout.TotalPrice4, whose __typename and Money fragment fields share one
 * JSON object. On reading, the object is scanned once for __typename and then rewound for the
 * Money adapter.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

public object `CheckoutImpl_ResponseAdapter$TotalPrice4` : Adapter<Checkout.TotalPrice4> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Checkout.TotalPrice4 {
    var type: String? = null
    // The loop stops at the first selectName result other than 0, the only index RESPONSE_NAMES
    // offers.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the Money fragment is read from the same object again
    reader.rewind()
    // After the rewind, Money parses from the object's first field rather than from where the loop
    // stopped.
    val fragment = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    return Checkout.TotalPrice4(
      __typename = type ?: missingField(reader, "__typename"),
      money = fragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.TotalPrice4
  ) {
    // The caller opens and closes the enclosing object; __typename goes first, then Money's fields
    // follow in that same object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
