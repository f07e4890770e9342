/*
 * Decodes the seller's total price: it picks out "__typename", then rewinds and hands the same
 * object to the money fragment adapter, whose result is stored alongside it. The rewind needs a
 * buffered reader, hence the obj(true) wrapping where Payout uses this adapter.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object PayoutImpl_ResponseAdapter_TotalPriceSeller : Adapter<Payout.TotalPriceSeller> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Payout.TotalPriceSeller {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

      reader.rewind()
      // This is parsed before the __typename check, so the money fields are read even if that
      // check then fails.
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader,customScalarAdapters)

    if (__typename == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }

    return Payout.TotalPriceSeller(
    __typename = __typename!!,

        money = money
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Payout.TotalPriceSeller
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The money fields are appended to the same object after __typename, with no key of their own.
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
