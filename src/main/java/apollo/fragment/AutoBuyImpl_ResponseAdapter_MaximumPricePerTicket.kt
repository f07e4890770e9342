/*
 * Reads and writes the price limit object, which pairs its __typename with a Money fragment taken
 * from the same JSON object. fromJson scans for __typename, then rewinds so the Money adapter can
 * read the object again from its start. This works only with a buffered reader, which obj(true) in
 * the AutoBuy adapter provides.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import java.io.IOException
import com.apollographql.apollo.api.missingField

object AutoBuyImpl_ResponseAdapter_MaximumPricePerTicket : Adapter<AutoBuy.MaximumPricePerTicket>
    {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AutoBuy.MaximumPricePerTicket {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    // Money is read before __typename is checked, so an error from the Money adapter surfaces
    // ahead of a missing-__typename error.
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    if (__typename == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
    return AutoBuy.MaximumPricePerTicket(
      __typename = __typename,
      money = money
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AutoBuy.MaximumPricePerTicket
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call, so whatever the Money adapter writes goes into the same
    // object as __typename.
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
