/*
 * Reads and writes the detachTicket result as a __typename plus the DraftResponse fragment's
 * fields. Reading takes __typename in a first pass, rewinds to the start of the same object and
 * lets the fragment adapter read it again. Writing puts __typename first and then the fragment's
 * fields into the same object.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.DetachTicketMutation
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `DetachTicketMutation_ResponseAdapter$DetachTicket` : Adapter<DetachTicketMutation.DetachTicket> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetachTicketMutation.DetachTicket {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    // The rewind depends on the buffered obj(true) wrapper used by the parent; the fragment is
    // parsed before the missing-__typename check runs.
    val draftResponse = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader, customScalarAdapters)
    return DetachTicketMutation.DetachTicket(
      __typename = _typename ?: missingField(reader, "__typename"),
      draftResponse = draftResponse
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetachTicketMutation.DetachTicket) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters, value.draftResponse)
  }
}
