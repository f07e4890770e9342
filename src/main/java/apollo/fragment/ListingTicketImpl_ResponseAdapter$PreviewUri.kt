/*
 * Reads and writes the ticket's own preview link object, which carries one required string, "url".
 * Its code matches the PreviewUri1 adapter but produces the separate ListingTicket.PreviewUri
 * type.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `ListingTicketImpl_ResponseAdapter$PreviewUri` : Adapter<ListingTicket.PreviewUri> {
  val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingTicket.PreviewUri {
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A preview object without "url" throws through missingField, although the ticket may still
    // leave out the whole preview object.
    return ListingTicket.PreviewUri(
      url = url ?: missingField(reader, "url")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingTicket.PreviewUri) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
