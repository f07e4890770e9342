/*
 * Converts a barcode JSON object with one required string member, "value", to
 * ListingTicket.Barcode, and writes it back the same way.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `ListingTicketImpl_ResponseAdapter$Barcode` : Adapter<ListingTicket.Barcode> {
  val RESPONSE_NAMES: List<String> = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingTicket.Barcode {
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object without "value" leaves the local null, so missingField throws instead of building
    // a barcode. If the key repeats, the last one read wins, because each match reassigns the
    // variable.
    return ListingTicket.Barcode(
      value = value ?: missingField(reader, "value")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingTicket.Barcode) {
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
