/*
 * Reads the price object in two passes. The first pass picks out "__typename"; the code then
 * rewinds the same buffered object and hands it to the Money fragment adapter, storing both in
 * ListingTicket.PricePaid. Writing emits "__typename" and then lets the fragment adapter add its
 * keys.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `ListingTicketImpl_ResponseAdapter$PricePaid` : Adapter<ListingTicket.PricePaid> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingTicket.PricePaid {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    return ListingTicket.PricePaid(
      __typename = __typename ?: missingField(reader, "__typename"),
      money = money
    )
  }

  /**
   * There is no beginObject or endObject here because the obj wrapper in the ticket adapter opens
   * and closes the object. The typename and the money fields therefore land side by side in one
   * JSON object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingTicket.PricePaid) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
