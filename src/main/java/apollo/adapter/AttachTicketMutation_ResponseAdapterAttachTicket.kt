/*
 * Reads and writes the attachTicket result, a typename plus the fields of the DraftResponse
 * fragment held as a separate value. fromJson first scans for __typename, then rewinds and lets
 * the fragment adapter read the same JSON object again. toJson writes the typename and then lets
 * the fragment adapter write its own keys into that same object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.AttachTicketMutation
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `AttachTicketMutation_ResponseAdapter$AttachTicket` : Adapter<AttachTicketMutation.AttachTicket> {
  val RESPONSE_NAMES: List<String> =
      listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttachTicketMutation.AttachTicket {
    var _a: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _a = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    // Because the fragment is built from the rewound reader, its fields sit beside __typename in
    // one JSON object rather than under a nested key.
    var draftResponse = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader, customScalarAdapters)
    // __typename is required: missingField throws if the scan never found it.
    return AttachTicketMutation.AttachTicket(
            _a ?: missingField(reader, "__typename"),
            draftResponse
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AttachTicketMutation.AttachTicket
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name() call comes first, since the fragment's fields go straight into the current object
    // after __typename.
    DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters, value.draftResponse)
  }
}
