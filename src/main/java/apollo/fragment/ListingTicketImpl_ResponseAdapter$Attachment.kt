/*
 * Converts one attachment JSON object to ListingTicket.Attachment and back. It reads and writes
 * only the "previewUri" member, through the PreviewUri1 adapter wrapped with obj(false) and
 * nullable().
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `ListingTicketImpl_ResponseAdapter$Attachment` : Adapter<ListingTicket.Attachment> {
  val RESPONSE_NAMES: List<String> = listOf("previewUri")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingTicket.Attachment {
    var previewUri: ListingTicket.PreviewUri1? = null
    while (true) {
      // Index 0 is "previewUri", and any other result from selectName ends the loop. If the key
      // never appears, previewUri stays null and the attachment is still built, because this field
      // is optional here.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> previewUri = `ListingTicketImpl_ResponseAdapter$PreviewUri1`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ListingTicket.Attachment(
      previewUri = previewUri
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingTicket.Attachment) {
    writer.name("previewUri")
    `ListingTicketImpl_ResponseAdapter$PreviewUri1`.obj(false).nullable().toJson(writer, customScalarAdapters, value.previewUri)
  }
}
