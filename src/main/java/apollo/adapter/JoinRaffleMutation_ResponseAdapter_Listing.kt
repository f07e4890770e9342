/*
 * Converts the raffle's listing object, the widest node in this response, by reading up to ten
 * fields into local variables and then enforcing the seven required ones. Scalar fields go through
 * library adapters, IDAdapters or ListingStatus_ResponseAdapter, and each nested object goes
 * through its own JoinRaffleMutation adapter wrapped in obj(). The event adapter is the one
 * wrapped as obj(true), because it rewinds the reader for a fragment and needs the object buffered
 * first. toJson writes all ten fields back in RESPONSE_NAMES order, including nulls.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.JoinRaffleMutation
import apollo.type.adapter.ListingStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.ListingStatus2
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

internal object `JoinRaffleMutation_ResponseAdapter$Listing` : Adapter<JoinRaffleMutation.Listing> {
  /**
   * Each name's position is its when branch index below; hash, description and seller are the only
   * optional entries.
   */
  val RESPONSE_NAMES = listOf("id", "hash", "status", "description", "event", "eventType", "isSecureSwapAvailable", "seller", "price", "tickets")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.Listing {
    var id: ID? = null
    var hash: String? = null
    var status: ListingStatus2? = null
    var description: String? = null
    var event: JoinRaffleMutation.Event? = null
    var eventType: JoinRaffleMutation.EventType? = null
    var isSecureSwapAvailable: Boolean? = null
    var seller: JoinRaffleMutation.Seller? = null
    var price: JoinRaffleMutation.Price? = null
    var tickets: JoinRaffleMutation.Tickets? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          id = IDAdapters.fromJson(reader, customScalarAdapters)}
        1 -> {
          // hash uses NullableStringAdapter, so a JSON null is accepted and there is no
          // missing-field check for it.
          hash = NullableStringAdapter.fromJson(reader, customScalarAdapters)}
        2 -> {
          // status is decoded into ListingStatus2 by ListingStatus_ResponseAdapter.
          status = ListingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)}
        3 -> {
          description = NullableStringAdapter.fromJson(reader, customScalarAdapters)}
        4 -> {
          // obj(true) buffers the event object before reading, which the Event adapter needs
          // because it rewinds the reader to read its date-info fragment from the same object.
          event = `JoinRaffleMutation_ResponseAdapter$Event`.obj(true).fromJson(reader, customScalarAdapters)}
        5 -> {
          eventType = `JoinRaffleMutation_ResponseAdapter$EventType`.obj().fromJson(reader, customScalarAdapters)}
        6 -> {
          // false is a present value and passes the null check below; only an absent
          // isSecureSwapAvailable fails.
          isSecureSwapAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)}
        7 -> {
          // seller may be null and is never checked, so a Listing can carry no seller.
          seller = `JoinRaffleMutation_ResponseAdapter$Seller`.obj().nullable().fromJson(reader, customScalarAdapters)}
        8 -> {
          // price and tickets use plain obj(); the Price adapter applies obj(true) itself to the
          // money parts that rewind.
          price = `JoinRaffleMutation_ResponseAdapter$Price`.obj().fromJson(reader, customScalarAdapters)}
        9 -> {
          tickets = `JoinRaffleMutation_ResponseAdapter$Tickets`.obj().fromJson(reader, customScalarAdapters)}
        else -> break
      }
    }
    // Checks run in this order, so when several required fields are missing the first one listed
    // here, id before status and so on, is the one reported.
    if (id == null) {
      missingField(reader, "id")
    }
    if (status == null) {
      missingField(reader, "status")
    }
    if (event == null) {
      missingField(reader, "event")
    }
    if (eventType == null) {
      missingField(reader, "eventType")
    }
    if (isSecureSwapAvailable == null) {
      missingField(reader, "isSecureSwapAvailable")
    }
    if (price == null) {
      missingField(reader, "price")
    }
    if (tickets == null) {
      missingField(reader, "tickets")
    }
    return JoinRaffleMutation.Listing(id, hash, status, description, event, eventType, isSecureSwapAvailable, seller, price, tickets)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.Listing) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("hash")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)
    writer.name("status")
    ListingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("event")
    // The same obj(true) wrapper is used when writing, matching the read side.
    `JoinRaffleMutation_ResponseAdapter$Event`.obj(true).toJson(writer, customScalarAdapters, value.event)
    writer.name("eventType")
    `JoinRaffleMutation_ResponseAdapter$EventType`.obj().toJson(writer, customScalarAdapters, value.eventType)
    writer.name("isSecureSwapAvailable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSecureSwapAvailable)
    writer.name("seller")
    `JoinRaffleMutation_ResponseAdapter$Seller`.obj().nullable().toJson(writer, customScalarAdapters, value.seller)
    writer.name("price")
    `JoinRaffleMutation_ResponseAdapter$Price`.obj().toJson(writer, customScalarAdapters, value.price)
    writer.name("tickets")
    `JoinRaffleMutation_ResponseAdapter$Tickets`.obj().toJson(writer, customScalarAdapters, value.tickets)
  }
}
