/*
 * Turns the autoBuyConfiguration JSON object into a
 * GetEventTypeAutoBuyMaxPriceQuery.AutoBuyConfiguration2 and back. It holds one required
 * maximumPrice field, and the MaximumPrice adapter does all the reading and writing of that field.
 */
package apollo.adapter

import apollo.GetEventTypeAutoBuyMaxPriceQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * @see   GetEventTypeAutoBuyMaxPriceQuery.AutoBuyConfiguration2
 */
object `GetEventTypeAutoBuyMaxPriceQuery_ResponseAdapter$AutoBuyConfiguration` : Adapter<GetEventTypeAutoBuyMaxPriceQuery.AutoBuyConfiguration2> {
  /**
   * selectName returns the index of a name in this list, so entry 0 must stay maximumPrice to
   * match the when branch in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "maximumPrice"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEventTypeAutoBuyMaxPriceQuery.AutoBuyConfiguration2 {
    var __maximumPrice: GetEventTypeAutoBuyMaxPriceQuery.MaximumPrice? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Wrapped with obj(true) so the nested object is buffered, which lets the MaximumPrice
        // adapter rewind and read it again for the Money fragment.
        0 -> __maximumPrice = `GetEventTypeAutoBuyMaxPriceQuery_ResponseAdapter$MaximumPrice`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent maximumPrice makes missingField throw instead of building a value with a null
    // field.
    return GetEventTypeAutoBuyMaxPriceQuery.AutoBuyConfiguration2(
      maximumPrice = __maximumPrice ?: missingField(reader, "maximumPrice")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEventTypeAutoBuyMaxPriceQuery.AutoBuyConfiguration2,
  ) {
    writer.name("maximumPrice")
    `GetEventTypeAutoBuyMaxPriceQuery_ResponseAdapter$MaximumPrice`.obj(true).toJson(writer,
        customScalarAdapters, value.maximumPrice)
  }
}
