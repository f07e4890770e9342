package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `CheckoutImpl_ResponseAdapter$TotalPrice` : Adapter<Checkout.TotalPrice> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * The first pass takes only __typename. The rewind then restarts the object so the Money
   * fragment adapter reads all of its fields. The rewind needs a buffered reader from the caller.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Checkout.TotalPrice {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's own fields
    reader.rewind()
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    // Checked after the Money pass, so a missing __typename is reported only once both passes have
    // run.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return Checkout.TotalPrice(
        typename = typename,
        money = money
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.TotalPrice
  ) {
    // Writes names only into an object the caller has opened. Money fields follow __typename.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
