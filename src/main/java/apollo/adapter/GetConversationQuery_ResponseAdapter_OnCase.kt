/*
 * Converts the OnCase part of a GetConversationQuery response between JSON and a
 * GetConversationQuery.OnCase value. fromJson matches each incoming field name against
 * RESPONSE_NAMES and hands its value to a scalar, enum or nested object adapter. It builds the
 * result only once selectName yields an index no branch handles. toJson writes the same seventeen
 * fields back in that same order. Nested objects go through the sibling Seller, Buyer, Ticket,
 * Price, Message and TalriTroAction adapters, four of them in buffered mode, and the object itself
 * keeps no mutable state between calls.
 */
package apollo.adapter

import app.graphql.CaseStatus
import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetConversationQuery
import apollo.type.adapter.CaseStatus_ResponseAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import java.io.IOException
import java.time.OffsetDateTime
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import apollo.`GetConversationQuery_ResponseAdapter$Buyer`






object `GetConversationQuery_ResponseAdapter$OnCase` : Adapter<GetConversationQuery.OnCase> {

  /**
   * A name's position in this list is the branch number fromJson's when uses for it, e.g. "status"
   * is 8, so inserting or reordering a name means renumbering every later branch in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "hash",
    "isRelatedToTalriTroTickets",
    "seller",
    "buyer",
    "canReportSeller",
    "caseCanBeClosed",
    "assistanceCanBeRequestedAt",
    "reminderCanBeSentAt",
    "status",
    "isSelfService",
    "canBeSetOnHold",
    "tickets",
    "price",
    "priceBuyerPaid",
    "priceSellerReceived",
    "messages",
    "talriTroAction",
  )

  /**
   * Every field starts as null so that, when reading stops, a field still null was either absent
   * or, for the nullable-wrapped ones, sent as JSON null. Fields may arrive in any order, and a
   * repeated name simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.OnCase {
    var hash: String? = null
    var isRelatedToTalriTroTickets: Boolean? = null
    var seller: GetConversationQuery.Seller? = null
    var buyer: GetConversationQuery.Buyer? = null
    var canReportSeller: Boolean? = null
    var caseCanBeClosed: Boolean? = null
    var assistanceCanBeRequestedAt: OffsetDateTime? = null
    var reminderCanBeSentAt: OffsetDateTime? = null
    var status: CaseStatus? = null
    var isSelfService: Boolean? = null
    var canBeSetOnHold: Boolean? = null
    var tickets: List<GetConversationQuery.Ticket>? = null
    var price: GetConversationQuery.Price? = null
    var priceBuyerPaid: GetConversationQuery.PriceBuyerPaid? = null
    var priceSellerReceived: GetConversationQuery.PriceSellerReceived? = null
    var messages: List<GetConversationQuery.Message>? = null
    var talriTroAction: GetConversationQuery.TalriTroAction? = null
    // The loop has no break: it ends only through the return or a throw in the else branch, or an
    // exception raised by a nested adapter.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hash = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isRelatedToTalriTroTickets = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) parses the nested object straight from the stream without buffering it;
        // compare the obj(true) wrappers used for price, priceBuyerPaid, priceSellerReceived and
        // messages.
        2 -> seller = `GetConversationQuery_ResponseAdapter$Seller`.obj(false).fromJson(reader, customScalarAdapters)
        3 -> buyer = `GetConversationQuery_ResponseAdapter$Buyer`.obj(false).fromJson(reader, customScalarAdapters)
        4 -> canReportSeller = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> caseCanBeClosed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> assistanceCanBeRequestedAt = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets an explicit JSON null through, whereas assistanceCanBeRequestedAt on
        // branch 6 uses the bare adapter and so expects an actual date-time value.
        7 -> reminderCanBeSentAt = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
        8 -> status = CaseStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
        9 -> isSelfService = BooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> canBeSetOnHold = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Neither the list nor its elements are wrapped in nullable(), so tickets must be an array
        // of non-null objects; an empty array gives an empty list, which passes the later null
        // check.
        11 -> tickets = `GetConversationQuery_ResponseAdapter$Ticket`.obj(false).list().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the whole price object before handing it over, which the Price adapter
        // relies on because it reads __typename and then calls reader.rewind() to parse the same
        // fields again as Money.
        12 -> price = `GetConversationQuery_ResponseAdapter$Price`.obj(true).fromJson(reader, customScalarAdapters)
        13 -> priceBuyerPaid = `GetConversationQuery_ResponseAdapter$PriceBuyerPaid`.obj(true).fromJson(reader, customScalarAdapters)
        14 -> priceSellerReceived = `GetConversationQuery_ResponseAdapter$PriceSellerReceived`.obj(true).fromJson(reader, customScalarAdapters)
        15 -> messages = GetConversationQuery_ResponseAdapter.Message.obj(true).list().fromJson(reader, customScalarAdapters)
        16 -> talriTroAction = GetConversationQuery_ResponseAdapter.TalriTroAction.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> {
          // Checks run in the order below, so the first absent required field is the one reported;
          // e.g. a response lacking both seller and status reports seller. Each throw also
          // guarantees the local is non-null from here on, which lets it be passed to the
          // constructor's non-null parameter.
          if (hash == null) {
            missingField(reader, "hash")
            throw NullPointerException()
          }
          if (isRelatedToTalriTroTickets == null) {
            missingField(reader, "isRelatedToTalriTroTickets")
            throw NullPointerException()
          }
          if (seller == null) {
            missingField(reader, "seller")
            throw NullPointerException()
          }
          if (buyer == null) {
            missingField(reader, "buyer")
            throw NullPointerException()
          }
          if (canReportSeller == null) {
            missingField(reader, "canReportSeller")
            throw NullPointerException()
          }
          if (caseCanBeClosed == null) {
            missingField(reader, "caseCanBeClosed")
            throw NullPointerException()
          }
          if (assistanceCanBeRequestedAt == null) {
            missingField(reader, "assistanceCanBeRequestedAt")
            throw NullPointerException()
          }
          if (status == null) {
            missingField(reader, "status")
            throw NullPointerException()
          }
          if (isSelfService == null) {
            missingField(reader, "isSelfService")
            throw NullPointerException()
          }
          if (canBeSetOnHold == null) {
            missingField(reader, "canBeSetOnHold")
            throw NullPointerException()
          }
          if (tickets == null) {
            missingField(reader, "tickets")
            throw NullPointerException()
          }
          if (price == null) {
            missingField(reader, "price")
            throw NullPointerException()
          }
          if (priceBuyerPaid == null) {
            missingField(reader, "priceBuyerPaid")
            throw NullPointerException()
          }
          if (priceSellerReceived == null) {
            missingField(reader, "priceSellerReceived")
            throw NullPointerException()
          }
          if (messages == null) {
            missingField(reader, "messages")
            throw NullPointerException()
          }
          // reminderCanBeSentAt and talriTroAction pass through as read and may be null.
          return GetConversationQuery.OnCase(
            hash = hash,
            isRelatedToTalriTroTickets = isRelatedToTalriTroTickets,
            seller = seller,
            buyer = buyer,
            canReportSeller = canReportSeller,
            caseCanBeClosed = caseCanBeClosed,
            assistanceCanBeRequestedAt = assistanceCanBeRequestedAt,
            reminderCanBeSentAt = reminderCanBeSentAt,
            status = status,
            isSelfService = isSelfService,
            canBeSetOnHold = canBeSetOnHold,
            tickets = tickets,
            price = price,
            priceBuyerPaid = priceBuyerPaid,
            priceSellerReceived = priceSellerReceived,
            messages = messages,
            talriTroAction = talriTroAction,
          )
        }
      }
    }
  }

  /**
   * Writes only name/value pairs, with no beginObject or endObject, so the enclosing object must
   * already be open. Every field is written, null ones included through the nullable() wrappers,
   * in RESPONSE_NAMES order and with the same adapter fromJson reads it with.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.OnCase) {
    writer.name("hash")
    StringAdapter.toJson(writer, customScalarAdapters, value.hash)
    writer.name("isRelatedToTalriTroTickets")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isRelatedToTalriTroTickets)
    writer.name("seller")
    `GetConversationQuery_ResponseAdapter$Seller`.obj(false).toJson(writer, customScalarAdapters, value.seller)
    writer.name("buyer")
    `GetConversationQuery_ResponseAdapter$Buyer`.obj(false).toJson(writer, customScalarAdapters, value.buyer)
    writer.name("canReportSeller")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.canReportSeller)
    writer.name("caseCanBeClosed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.caseCanBeClosed)
    writer.name("assistanceCanBeRequestedAt")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.assistanceCanBeRequestedAt)
    writer.name("reminderCanBeSentAt")
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.reminderCanBeSentAt)
    writer.name("status")
    CaseStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("isSelfService")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelfService)
    writer.name("canBeSetOnHold")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.canBeSetOnHold)
    writer.name("tickets")
    `GetConversationQuery_ResponseAdapter$Ticket`.obj(false).list().toJson(writer, customScalarAdapters, value.tickets)
    writer.name("price")
    // Price's own toJson writes __typename and then the Money fields into this one nested price
    // object.
    `GetConversationQuery_ResponseAdapter$Price`.obj(true).toJson(writer, customScalarAdapters, value.price)
    writer.name("priceBuyerPaid")
    `GetConversationQuery_ResponseAdapter$PriceBuyerPaid`.obj(true).toJson(writer, customScalarAdapters, value.priceBuyerPaid)
    writer.name("priceSellerReceived")
    `GetConversationQuery_ResponseAdapter$PriceSellerReceived`.obj(true).toJson(writer, customScalarAdapters, value.priceSellerReceived)
    writer.name("messages")
    GetConversationQuery_ResponseAdapter.Message.obj(true).list().toJson(writer, customScalarAdapters, value.messages)
    writer.name("talriTroAction")
    GetConversationQuery_ResponseAdapter.TalriTroAction.obj(false).nullable().toJson(writer, customScalarAdapters, value.talriTroAction)
  }
}
