/*
 * Uses the same one-field "url" mapping as the ticket's PreviewUri adapter, but produces
 * ListingTicket.PreviewUri1, the type nested under each attachment. The two are not
 * interchangeable even though their JSON shapes match.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `ListingTicketImpl_ResponseAdapter$PreviewUri1` : Adapter<ListingTicket.PreviewUri1> {
  val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingTicket.PreviewUri1 {
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If no key matched index 0, missingField throws and the enclosing attachment is not built.
    return ListingTicket.PreviewUri1(
      url = url ?: missingField(reader, "url")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingTicket.PreviewUri1) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
