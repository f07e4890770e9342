package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `CheckoutImpl_ResponseAdapter$TotalPrice2` : Adapter<Checkout.TotalPrice2> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * Reads __typename first, then rewinds so the Money fragment adapter parses the whole object
   * again. This works only if the caller passes a buffered reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Checkout.TotalPrice2 {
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
    return Checkout.TotalPrice2(
        typename = typename,
        money = money
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.TotalPrice2
  ) {
    // Writes names only, into an object the caller has already opened. The Money fields come after
    // __typename.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
