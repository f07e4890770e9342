/*
 * Reads a ticket's sharing information as a __typename plus a TicketSharing fragment taken from
 * the same JSON object, and writes both back into one object. The ticket node adapter requires
 * this field. It also wraps this adapter in obj(true), which buffers the object so the rewind
 * inside fromJson can return to its first key.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetMyEventTicketsQuery.TicketSharingInfo
import apollo.fragment.TicketSharingImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `GetMyEventTicketsQuery_ResponseAdapter$TicketSharing` : Adapter<TicketSharingInfo> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketSharingInfo {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind and read the fragment from the same object
    reader.rewind()
    // The fragment adapter gets the rewound reader and reads the fields it needs from the whole
    // object, including those the first pass went past.
    val ticketSharing =
      TicketSharingImpl_ResponseAdapter.TicketSharing.fromJson(reader, customScalarAdapters)

    // The fragment is parsed first, so its errors surface before a missing __typename is reported.
    if (typename == null) {
      missingField(reader, "__typename")
    }

    return TicketSharingInfo(
      __typename = typename,
      ticketSharing = ticketSharing
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TicketSharingInfo
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment keys follow __typename in the same output object.
    TicketSharingImpl_ResponseAdapter.TicketSharing.toJson(
      writer,
      customScalarAdapters,
      value.ticketSharing
    )
  }
}
