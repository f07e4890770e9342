/*
 * Reads the price paid for a ticket: __typename plus a Money value that MoneyImpl_ResponseAdapter
 * parses from the same object. The ticket node adapter reads this field through nullable(), so a
 * ticket may have no price.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetMyEventTicketsQuery.PricePaid
import apollo.fragment.MoneyImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `GetMyEventTicketsQuery_ResponseAdapter$PricePaid` : Adapter<PricePaid> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricePaid {
    var typename: String? = null

    // Lookahead on the json structure
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Build a full Money from this structure
    reader.rewind()
    // Rewinding works because the ticket node adapter applies this adapter with obj(true), which
    // buffers the whole price object before this method runs.
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)

    // The typename check comes after the Money parse, so a Money error is reported before a
    // missing __typename.
    if (typename == null) {
      missingField(reader, "__typename")
    }

    return PricePaid(
      __typename = typename,

      money = money
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      PricePaid) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The Money fields follow __typename in the same object rather than under their own key.
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
