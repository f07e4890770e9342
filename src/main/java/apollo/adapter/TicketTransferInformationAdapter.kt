/*
 * Maps transfer information for a ticket: an optional transfer URL object and a required flag
 * saying whether that URL was clicked. The URL is handled by the TransferUrl adapter through
 * obj(true).nullable(). JSON null gives a null transferUrl, while an object is buffered so that
 * its adapter can rewind.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetMyEventTicketsQuery.TicketTransferInformation
import apollo.GetMyEventTicketsQuery.TransferUrl
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object `GetMyEventTicketsQuery_ResponseAdapter$TicketTransferInformation` : Adapter<TicketTransferInformation> {
  public val RESPONSE_NAMES: List<String> = listOf(
      "transferUrl",
      "transferUrlClicked"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      : TicketTransferInformation {
    var transferUrl: TransferUrl? = null
    var transferUrlClicked: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> transferUrl = `GetMyEventTicketsQuery_ResponseAdapter$TransferUrl`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // BooleanAdapter has no nullable() wrapper, so transferUrlClicked must be a boolean.
        1 -> transferUrlClicked = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only transferUrlClicked is checked. An object holding only transferUrlClicked set to false
    // yields a null transferUrl with the flag false.
    if (transferUrlClicked == null) {
      missingField(reader, "transferUrlClicked")
    }

    return TicketTransferInformation(
      transferUrl = transferUrl,
      transferUrlClicked = transferUrlClicked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TicketTransferInformation) {
    // transferUrl is written as JSON null when it is absent, followed by the flag.
    writer.name("transferUrl")
    `GetMyEventTicketsQuery_ResponseAdapter$TransferUrl`.obj(true).nullable().toJson(writer, customScalarAdapters, value.transferUrl)
    writer.name("transferUrlClicked")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.transferUrlClicked)
  }
}
