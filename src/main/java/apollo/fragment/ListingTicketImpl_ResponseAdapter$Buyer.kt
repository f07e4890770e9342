/*
 * Reads and writes a listing ticket's buyer object, whose one required member is the string
 * "name".
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `ListingTicketImpl_ResponseAdapter$Buyer` : Adapter<ListingTicket.Buyer> {
  val RESPONSE_NAMES: List<String> = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingTicket.Buyer {
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField returns Nothing, so a buyer object lacking "name" fails here with an exception
    // rather than producing a Buyer with a null name. For example, {} throws, while {"name":"x"}
    // yields Buyer(name = "x").
    return ListingTicket.Buyer(
      name = name ?: missingField(reader, "name")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingTicket.Buyer) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
