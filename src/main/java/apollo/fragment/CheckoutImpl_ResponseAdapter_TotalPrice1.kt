package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `CheckoutImpl_ResponseAdapter$TotalPrice1` : Adapter<Checkout.TotalPrice1> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * The first pass reads only __typename. The rewind lets the Money fragment adapter read the same
   * object from the start, and the caller must supply a buffered reader for this.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Checkout.TotalPrice1 {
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
    return Checkout.TotalPrice1(
        typename = typename,
        money = money
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.TotalPrice1
  ) {
    // There is no beginObject here. The caller has opened the object, and the Money fields follow
    // __typename.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
