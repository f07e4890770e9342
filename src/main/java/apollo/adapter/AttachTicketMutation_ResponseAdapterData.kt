/*
 * Maps the data object of the attach-ticket mutation, whose single required key holds the attached
 * ticket result.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.AttachTicketMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `AttachTicketMutation_ResponseAdapter$Data` : Adapter<AttachTicketMutation.Data> {
  val RESPONSE_NAMES: List<String> =
      listOf("attachTicket")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttachTicketMutation.Data {
    var _a: AttachTicketMutation.AttachTicket? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the whole nested object before the AttachTicket adapter runs, and that
        // buffering is what lets that adapter rewind and read the object twice.
        0 -> _a = `AttachTicketMutation_ResponseAdapter$AttachTicket`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent attachTicket key makes missingField throw.
    return AttachTicketMutation.Data(
            _a ?: missingField(reader, "attachTicket")
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AttachTicketMutation.Data
  ) {
    writer.name("attachTicket")
    `AttachTicketMutation_ResponseAdapter$AttachTicket`.obj(true).toJson(writer, customScalarAdapters, value.attachTicket)
  }
}
