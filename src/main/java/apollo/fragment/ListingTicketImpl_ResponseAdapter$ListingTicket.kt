/*
 * Maps the listing ticket JSON object to ListingTicket and back. fromJson walks the object once
 * and sends each matched key, by its position in RESPONSE_NAMES, to a scalar, enum, custom-scalar
 * or nested-object adapter. It then checks that the non-null fields arrived. toJson writes all ten
 * keys in the same order. The price and seating adapters are wrapped with obj(true), which buffers
 * their objects so they can rewind and read them twice; the other nested objects stream through
 * obj(false).
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.TicketStatus2
import apollo.type.adapter.TicketStatus_ResponseAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object `ListingTicketImpl_ResponseAdapter$ListingTicket` : Adapter<ListingTicket> {
  /**
   * Each name's index is the branch number in fromJson's when. Reordering or inserting names here
   * needs the same change there.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "number",
      "status",
      "boughtAt",
      "pricePaid",
      "previewUri",
      "barcodes",
      "buyer",
      "seating",
      "attachments"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingTicket {
    var id: ID? = null
    var number: String? = null
    var status: TicketStatus2? = null
    var boughtAt: OffsetDateTime? = null
    var pricePaid: ListingTicket.PricePaid? = null
    var previewUri: ListingTicket.PreviewUri? = null
    var barcodes: List<ListingTicket.Barcode>? = null
    var buyer: ListingTicket.Buyer? = null
    var seating: ListingTicket.Seating? = null
    var attachments: List<ListingTicket.Attachment>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> status = TicketStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // The date-time custom scalar is parsed into java.time.OffsetDateTime, and nullable() lets
        // a JSON null pass through as null.
        3 -> boughtAt = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> pricePaid = `ListingTicketImpl_ResponseAdapter$PricePaid`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> previewUri = `ListingTicketImpl_ResponseAdapter$PreviewUri`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        // Barcodes and attachments use list() without nullable(), so every element is a non-null
        // object and the list itself is required.
        6 -> barcodes = `ListingTicketImpl_ResponseAdapter$Barcode`.obj(false).list().fromJson(reader, customScalarAdapters)
        7 -> buyer = `ListingTicketImpl_ResponseAdapter$Buyer`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        8 -> seating = `ListingTicketImpl_ResponseAdapter$Seating`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        9 -> attachments = `ListingTicketImpl_ResponseAdapter$Attachment`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id, status, barcodes and attachments are checked, and a missing one makes missingField
    // throw. The other six fall back to null, so an object holding just those four keys still
    // yields a ticket with number, boughtAt, pricePaid and the rest unset.
    return ListingTicket(
      id = id ?: missingField(reader, "id"),
      number = number,
      status = status ?: missingField(reader, "status"),
      boughtAt = boughtAt,
      pricePaid = pricePaid,
      previewUri = previewUri,
      barcodes = barcodes ?: missingField(reader, "barcodes"),
      buyer = buyer,
      seating = seating,
      attachments = attachments ?: missingField(reader, "attachments")
    )
  }

  /**
   * Writes every key in RESPONSE_NAMES order with the same adapter used for reading. Null optional
   * fields come out as explicit JSON nulls rather than being left out, so the output can be fed
   * back into fromJson.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingTicket) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("number")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
    writer.name("status")
    TicketStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("boughtAt")
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.boughtAt)
    writer.name("pricePaid")
    `ListingTicketImpl_ResponseAdapter$PricePaid`.obj(true).nullable().toJson(writer, customScalarAdapters, value.pricePaid)
    writer.name("previewUri")
    `ListingTicketImpl_ResponseAdapter$PreviewUri`.obj(false).nullable().toJson(writer, customScalarAdapters, value.previewUri)
    writer.name("barcodes")
    `ListingTicketImpl_ResponseAdapter$Barcode`.obj(false).list().toJson(writer, customScalarAdapters, value.barcodes)
    writer.name("buyer")
    `ListingTicketImpl_ResponseAdapter$Buyer`.obj(false).nullable().toJson(writer, customScalarAdapters, value.buyer)
    writer.name("seating")
    `ListingTicketImpl_ResponseAdapter$Seating`.obj(true).nullable().toJson(writer, customScalarAdapters, value.seating)
    writer.name("attachments")
    `ListingTicketImpl_ResponseAdapter$Attachment`.obj(false).list().toJson(writer, customScalarAdapters, value.attachments)
  }
}
