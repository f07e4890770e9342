/*
 * Parses a maximumPrice object in two passes and combines the results into a MaximumPrice. The
 * first pass reads __typename; the second rewinds the same object and lets the Money fragment
 * adapter read its own fields. Writing mirrors this, putting __typename and the Money fields into
 * one object.
 */
package apollo.adapter

import apollo.GetEventTypeAutoBuyMaxPriceQuery
import apollo.fragment.MoneyImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * @see   GetEventTypeAutoBuyMaxPriceQuery.MaximumPrice
 */
object `GetEventTypeAutoBuyMaxPriceQuery_ResponseAdapter$MaximumPrice` : Adapter<GetEventTypeAutoBuyMaxPriceQuery.MaximumPrice> {
  val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEventTypeAutoBuyMaxPriceQuery.MaximumPrice {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind returns to the start of the object; this works because the caller wraps this adapter
    // with obj(true), so the object is buffered.
    reader.rewind()
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    // Checked after the Money pass, so a missing __typename throws only once the fragment has been
    // read.
    val typename = __typename ?: missingField(reader, "__typename")
    return GetEventTypeAutoBuyMaxPriceQuery.MaximumPrice(
      __typename = typename, money = money)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEventTypeAutoBuyMaxPriceQuery.MaximumPrice,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written here, because the fragment adapter adds its own fields to the object
    // already opened for __typename.
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
