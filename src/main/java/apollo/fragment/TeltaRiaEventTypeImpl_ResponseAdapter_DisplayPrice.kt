/*
 * Reads and writes DisplayPrice, whose JSON object holds __typename and the Money fields side by
 * side. fromJson scans for __typename, then rewinds and passes the same object to the Money
 * adapter.
 */
package apollo.fragment

import apollo.fragment.TeltaRiaEventType.DisplayPrice
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `TeltaRiaEventTypeImpl_ResponseAdapter$DisplayPrice` : Adapter<DisplayPrice> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): DisplayPrice {
    var typename: String? = null
    // Only index 0 (__typename) is kept; any other selectName result ends the scan.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The money fields sit in the same object, so it is read again from the start
    reader.rewind()
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    // missingField never returns, so typename is non-null below; this check runs only after Money
    // has been read.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return DisplayPrice(
      __typename = typename,
      money = money
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DisplayPrice,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Money's fields are written into this same object without a name of their own, which is the
    // flat layout fromJson expects.
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
