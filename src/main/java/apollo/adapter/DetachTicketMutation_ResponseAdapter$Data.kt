/*
 * Converts the top-level data of the detach-ticket mutation between JSON and
 * DetachTicketMutation.Data, passing the required detachTicket object to its own adapter.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.DetachTicketMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `DetachTicketMutation_ResponseAdapter$Data` : Adapter<DetachTicketMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("detachTicket")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetachTicketMutation.Data {
    var _detachTicket: DetachTicketMutation.DetachTicket? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // This is buffered through obj(true) because the DetachTicket adapter rewinds to read its
        // fragment; a later duplicate key would overwrite the earlier value.
        0 -> _detachTicket = `DetachTicketMutation_ResponseAdapter$DetachTicket`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If detachTicket never appeared, missingField throws rather than building Data, so a response
    // without it fails to parse.
    return DetachTicketMutation.Data(
      detachTicket = _detachTicket ?: missingField(reader, "detachTicket")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetachTicketMutation.Data) {
    writer.name("detachTicket")
    `DetachTicketMutation_ResponseAdapter$DetachTicket`.obj(true).toJson(writer, customScalarAdapters, value.detachTicket)
  }
}
