/*
 * Converts a single ticket between its JSON object and a TicketNode across 29 fields. Scalars,
 * enums, timestamps and IDs are read directly. Nine nested objects go to sibling adapters: price,
 * seller, seating, barcodes, sharing, date range, listing, transfer information and event type.
 * fromJson collects all known keys in one pass into nullable locals, throws through missingField
 * if any of 16 required fields is absent, and then builds the node. toJson writes the same 29 keys
 * in list order. EdgeAdapter opens and closes the object, so neither method does.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.LockReason
import app.graphql.TicketDisplayType
import app.graphql.TicketKind
import app.graphql.TicketStatus2
import apollo.GetMyEventTicketsQuery.Barcode
import apollo.GetMyEventTicketsQuery.DateRange2
import apollo.GetMyEventTicketsQuery.EventType2
import apollo.GetMyEventTicketsQuery.Listing
import apollo.GetMyEventTicketsQuery.PricePaid
import apollo.GetMyEventTicketsQuery.SeatingInfo
import apollo.GetMyEventTicketsQuery.Seller
import apollo.GetMyEventTicketsQuery.TicketNode
import apollo.GetMyEventTicketsQuery.TicketSharingInfo
import apollo.GetMyEventTicketsQuery.TicketTransferInformation
import apollo.type.adapter.LockReason_ResponseAdapter
import apollo.type.adapter.TicketDisplayType_ResponseAdapter
import apollo.type.adapter.TicketSource_ResponseAdapter
import apollo.type.adapter.TicketStatus_ResponseAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


public object `GetMyEventTicketsQuery_ResponseAdapter$Node1` : Adapter<TicketNode> {
  /**
   * Each name's position is the number of its branch in fromJson, from 0 for id to 28 for
   * isTalriTro. Adding a field means appending a name and adding a local, a branch, a check if the
   * field is required, and a toJson pair.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "status",
      "isResold",
      "isSellable",
      "isListedForResell",
      "lockReason",
      "needsPersonalization",
      "isRepersonalizationAllowed",
      "ticketNumber",
      "isSecureSwapped",
      "pricePaid",
      "seller",
      "seating",
      "boughtAt",
      "downloadUrl",
      "hasAttachment",
      "displayType",
      "displayTicket",
      "displayTicketAt",
      "barcodes",
      "isShareable",
      "ticketSharing",
      "dateRange",
      "ticketSource",
      "listing",
      "listingDescription",
      "ticketTransferInformation",
      "eventType",
      "isTalriTro"
  )

  /**
   * Every local starts as null and stays null if its key never appears. After the loop, a null
   * local marks a field that was missing or, for the nullable adapters, explicitly null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketNode {
    var id: ID? = null
    var status: TicketStatus2? = null
    var isResold: Boolean? = null
    var isSellable: Boolean? = null
    var isListedForResell: Boolean? = null
    var lockReason: LockReason? = null
    var needsPersonalization: Boolean? = null
    var isRepersonalizationAllowed: Boolean? = null
    var ticketNumber: Int? = null
    var isSecureSwapped: Boolean? = null
    var pricePaid: PricePaid? = null
    var seller: Seller? = null
    var seating: SeatingInfo? = null
    var boughtAt: OffsetDateTime? = null
    var downloadUrl: String? = null
    var hasAttachment: Boolean? = null
    var displayType: TicketDisplayType? = null
    var displayTicket: Boolean? = null
    var displayTicketAt: OffsetDateTime? = null
    var barcodes: List<Barcode>? = null
    var isShareable: Boolean? = null
    var ticketSharing: TicketSharingInfo? = null
    var dateRange: DateRange2? = null
    var ticketSource: TicketKind? = null
    var listing: Listing? = null
    var listingDescription: String? = null
    var ticketTransferInformation: TicketTransferInformation? = null
    var eventType: EventType2? = null
    var isTalriTro: Boolean? = null

    while (true) {
      // Branches are keyed by position in RESPONSE_NAMES, and any other result of selectName ends
      // the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> status = TicketStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
        2 -> isResold = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> isSellable = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> isListedForResell = BooleanAdapter.fromJson(reader, customScalarAdapters)

        // lockReason goes through nullable(), so JSON null is accepted, and it has no missingField
        // check below.
        5 -> lockReason = LockReason_ResponseAdapter.nullable()
          .fromJson(reader, customScalarAdapters)

        6 -> needsPersonalization = BooleanAdapter.fromJson(reader, customScalarAdapters)

        7 -> isRepersonalizationAllowed = BooleanAdapter.fromJson(
          reader,
          customScalarAdapters
        )

        // ticketNumber uses NullableIntAdapter and is optional.
        8 -> ticketNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        9 -> isSecureSwapped = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // pricePaid and seating use obj(true) because their adapters rewind to read a fragment
        // from the same object. seller is read in one pass, so it uses obj(false).
        10 -> pricePaid = `GetMyEventTicketsQuery_ResponseAdapter$PricePaid`.obj(true).nullable()
          .fromJson(reader, customScalarAdapters)

        11 -> seller = `GetMyEventTicketsQuery_ResponseAdapter$Seller`.obj(false).nullable()
          .fromJson(reader, customScalarAdapters)

        12 -> seating = `GetMyEventTicketsQuery_ResponseAdapter$Seating`.obj(true).nullable()
          .fromJson(reader, customScalarAdapters)

        // boughtAt and displayTicketAt wrap the timestamp adapter in nullable() and are optional.
        13 -> boughtAt = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
        14 -> downloadUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        15 -> hasAttachment = BooleanAdapter.fromJson(reader, customScalarAdapters)

        // displayType is nullable and unchecked, unlike displayTicket, which follows it and is
        // required.
        16 -> displayType = TicketDisplayType_ResponseAdapter.nullable()
          .fromJson(reader, customScalarAdapters)

        17 -> displayTicket = BooleanAdapter.fromJson(reader, customScalarAdapters)

        18 -> displayTicketAt = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)

        // barcodes has no nullable() on the list or on its items, so the list and every element
        // must be present. An empty array is accepted and passes the required check.
        19 -> barcodes = `GetMyEventTicketsQuery_ResponseAdapter$Barcode`.obj(false).list()
          .fromJson(reader, customScalarAdapters)

        20 -> isShareable = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // ticketSharing uses obj(true) without nullable(). Its adapter rewinds, and the field is
        // checked as required below.
        21 -> ticketSharing = `GetMyEventTicketsQuery_ResponseAdapter$TicketSharing`.obj(true)
          .fromJson(reader, customScalarAdapters)

        // dateRange, listing and ticketTransferInformation are wrapped in nullable() and have no
        // check, so a null or missing value stays null.
        22 -> dateRange = `GetMyEventTicketsQuery_ResponseAdapter$DateRange`.obj(false).nullable()
          .fromJson(reader, customScalarAdapters)

        // ticketSource is decoded by TicketSource_ResponseAdapter into a TicketKind and is
        // required.
        23 -> ticketSource = TicketSource_ResponseAdapter.fromJson(reader, customScalarAdapters)

        24 -> listing = `GetMyEventTicketsQuery_ResponseAdapter$Listing`.obj(false).nullable()
          .fromJson(reader, customScalarAdapters)

        25 -> listingDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        26 -> ticketTransferInformation = `GetMyEventTicketsQuery_ResponseAdapter$TicketTransferInformation`.obj(false).nullable()
          .fromJson(reader, customScalarAdapters)

        // eventType has no nullable() wrapper and is checked as required below.
        27 -> eventType = `GetMyEventTicketsQuery_ResponseAdapter$EventType`.obj(false).fromJson(reader, customScalarAdapters)
        28 -> isTalriTro = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // These 16 checks run in a fixed order, and the first failure throws. A response missing both
    // status and barcodes therefore reports status.
    if (id == null) {
      missingField(reader, "id")
    }

    if (status == null) {
      missingField(reader, "status")
    }

    if (isResold == null) {
      missingField(reader, "isResold")
    }

    if (isSellable == null) {
      missingField(reader, "isSellable")
    }

    if (isListedForResell == null) {
      missingField(reader, "isListedForResell")
    }

    if (needsPersonalization == null) {
      missingField(reader, "needsPersonalization")
    }

    if (isRepersonalizationAllowed == null) {
      missingField(reader, "isRepersonalizationAllowed")
    }

    if (isSecureSwapped == null) {
      missingField(reader, "isSecureSwapped")
    }

    if (hasAttachment == null) {
      missingField(reader, "hasAttachment")
    }

    if (displayTicket == null) {
      missingField(reader, "displayTicket")
    }

    if (barcodes == null) {
      missingField(reader, "barcodes")
    }

    if (isShareable == null) {
      missingField(reader, "isShareable")
    }

    if (ticketSharing == null) {
      missingField(reader, "ticketSharing")
    }


    // The 13 fields without a check here, such as lockReason, seller or dateRange, may be absent
    // and reach TicketNode as null.
    if (ticketSource == null) {
      missingField(reader, "ticketSource")
    }

    if (eventType == null) {
      missingField(reader, "eventType")
    }

    if (isTalriTro == null) {
      missingField(reader, "isTalriTro")
    }

    // Every local is passed by name, so the argument order here need not match RESPONSE_NAMES.
    return TicketNode(
      id = id,
      status = status,
      isResold = isResold,
      isSellable = isSellable,
      isListedForResell = isListedForResell,
      lockReason = lockReason,
      needsPersonalization = needsPersonalization,
      isRepersonalizationAllowed = isRepersonalizationAllowed,
      ticketNumber = ticketNumber,
      isSecureSwapped = isSecureSwapped,
      pricePaid = pricePaid,
      seller = seller,
      seating = seating,
      boughtAt = boughtAt,
      downloadUrl = downloadUrl,
      hasAttachment = hasAttachment,
      displayType = displayType,
      displayTicket = displayTicket,
      displayTicketAt = displayTicketAt,
      barcodes = barcodes,
      isShareable = isShareable,
      ticketSharing = ticketSharing,
      dateRange = dateRange,
      ticketSource = ticketSource,
      listing = listing,
      listingDescription = listingDescription,
      ticketTransferInformation = ticketTransferInformation,
      eventType = eventType,
      isTalriTro = isTalriTro
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      TicketNode) {
    // Each key is written even when its value is null. The nullable() wrappers emit JSON null for
    // the optional fields.
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("status")
    TicketStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("isResold")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isResold)
    writer.name("isSellable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSellable)
    writer.name("isListedForResell")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isListedForResell)
    writer.name("lockReason")
    LockReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.lockReason)
    writer.name("needsPersonalization")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.needsPersonalization)
    writer.name("isRepersonalizationAllowed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isRepersonalizationAllowed)
    writer.name("ticketNumber")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.ticketNumber)
    writer.name("isSecureSwapped")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSecureSwapped)
    writer.name("pricePaid")
    // Each field uses the same adapter chain as its branch in fromJson, so changing a wrapper on
    // one side means changing it on the other.
    `GetMyEventTicketsQuery_ResponseAdapter$PricePaid`.obj(true).nullable().toJson(writer, customScalarAdapters, value.pricePaid)
    writer.name("seller")
    `GetMyEventTicketsQuery_ResponseAdapter$Seller`.obj(false).nullable().toJson(writer, customScalarAdapters, value.seller)
    writer.name("seating")
    `GetMyEventTicketsQuery_ResponseAdapter$Seating`.obj(true).nullable().toJson(writer, customScalarAdapters, value.seating)
    writer.name("boughtAt")
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.boughtAt)
    writer.name("downloadUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
    writer.name("hasAttachment")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAttachment)

    writer.name("displayType")
    TicketDisplayType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.displayType)

    writer.name("displayTicket")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.displayTicket)
    writer.name("displayTicketAt")
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.displayTicketAt)
    writer.name("barcodes")
    // An empty barcodes list is written as an empty JSON array.
    `GetMyEventTicketsQuery_ResponseAdapter$Barcode`.obj(false).list().toJson(writer, customScalarAdapters, value.barcodes)
    writer.name("isShareable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isShareable)
    writer.name("ticketSharing")
    `GetMyEventTicketsQuery_ResponseAdapter$TicketSharing`.obj(true).toJson(writer, customScalarAdapters, value.ticketSharing)
    writer.name("dateRange")
    `GetMyEventTicketsQuery_ResponseAdapter$DateRange`.obj(false).nullable().toJson(writer, customScalarAdapters, value.dateRange)
    writer.name("ticketSource")
    TicketSource_ResponseAdapter.toJson(writer, customScalarAdapters, value.ticketSource)
    writer.name("listing")
    `GetMyEventTicketsQuery_ResponseAdapter$Listing`.obj(false).nullable().toJson(writer, customScalarAdapters, value.listing)
    writer.name("listingDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingDescription)
    writer.name("ticketTransferInformation")
    `GetMyEventTicketsQuery_ResponseAdapter$TicketTransferInformation`.obj(false).nullable().toJson(writer, customScalarAdapters, value.ticketTransferInformation)
    writer.name("eventType")
    `GetMyEventTicketsQuery_ResponseAdapter$EventType`.obj(false).toJson(writer, customScalarAdapters, value.eventType)
    writer.name("isTalriTro")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isTalriTro)
  }
}
