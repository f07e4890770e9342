/*
 * Converts the user listing fragment between JSON and the UserListing data class. fromJson walks
 * the open JSON object once and matches each key by its position in RESPONSE_NAMES. Each value
 * goes to a scalar adapter or a nested object adapter, and the method then checks that every
 * required field was seen before it builds the result. toJson writes the same fourteen keys back
 * in the same order, each through the adapter used to read it, so RESPONSE_NAMES ties the two
 * paths together.
 */
package apollo.fragment

import apollo.type.adapter.ListingStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.ListingStatus2 as ListingStatus
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


internal object UserListingImpl_ResponseAdapter {

  object UserListing : Adapter<apollo.fragment.UserListing> {
    /**
     * Expects the reader to be inside the listing object already: it reads names without calling
     * beginObject, so opening and closing the object is left to the caller.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.UserListing {
      // Every field starts as null, so after the loop null means the key never appeared or a
      // nullable key held JSON null. A key seen twice keeps its last value.
      var _id: ID? = null
      var _hash: String? = null
      var _status: ListingStatus? = null
      var _description: String? = null
      var _price: apollo.fragment.UserListing.Price? = null
      var _dateRange: apollo.fragment.UserListing.DateRange2? = null
      var _event: apollo.fragment.UserListing.Event2? = null
      var _eventType: apollo.fragment.UserListing.EventType2? = null
      var _payouts: apollo.fragment.UserListing.Payouts? = null
      var _tickets: apollo.fragment.UserListing.Tickets? = null
      var _ticketsNotForSale: apollo.fragment.UserListing.TicketsNotForSale? = null
      var _uri: apollo.fragment.UserListing.ListingUri? = null
      var _ticketTransferInformation: apollo.fragment.UserListing.TicketTransferInformation? = null
      var _organizerResale: apollo.fragment.UserListing.OrganizerResale2? = null
      while (true) {
        // selectName returns the key's index in RESPONSE_NAMES, so branch 0 is "id", 4 is "price"
        // and 13 is "organizerResale". Reordering that list without renumbering these branches
        // would send values to the wrong adapters. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> _hash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = ListingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // price is required, so its object adapter is not wrapped in nullable().
          4 -> _price = `UserListingImpl_ResponseAdapter$Price`.obj(false).fromJson(reader, customScalarAdapters)
          // nullable() lets dateRange be JSON null, which leaves _dateRange null. payouts,
          // ticketTransferInformation and organizerResale are wrapped the same way.
          5 -> _dateRange = `UserListingImpl_ResponseAdapter$DateRange`.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          // Only event and uri use obj(true), which buffers the nested object before the inner
          // adapter reads it.
          6 -> _event = `UserListingImpl_ResponseAdapter$Event`.obj(true).fromJson(reader, customScalarAdapters)
          7 -> _eventType = `UserListingImpl_ResponseAdapter$EventType`.obj(false).fromJson(reader, customScalarAdapters)
          8 -> _payouts = `UserListingImpl_ResponseAdapter$Payouts`.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          9 -> _tickets = `UserListingImpl_ResponseAdapter$Tickets`.obj(false).fromJson(reader, customScalarAdapters)
          10 -> _ticketsNotForSale = `UserListingImpl_ResponseAdapter$TicketsNotForSale`.obj(false)
              .fromJson(reader, customScalarAdapters)
          11 -> _uri = `UserListingImpl_ResponseAdapter$Uri`.obj(true).fromJson(reader, customScalarAdapters)
          12 -> _ticketTransferInformation = `UserListingImpl_ResponseAdapter$TicketTransferInformation`.obj(false)
              .nullable().fromJson(reader, customScalarAdapters)
          13 -> _organizerResale = `UserListingImpl_ResponseAdapter$OrganizerResale`.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields fall back to missingField, which ends parsing with an error naming the
      // key. For example, a response without "status" leaves _status null and fails here, while a
      // missing hash or payouts just stays null.
      return apollo.fragment.UserListing(
          id = _id ?: missingField(reader, "id"),
          hash = _hash,
          status = _status ?: missingField(reader, "status"),
          description = _description,
          price = _price ?: missingField(reader, "price"),
          dateRange = _dateRange,
          event = _event ?: missingField(reader, "event"),
          eventType = _eventType ?: missingField(reader, "eventType"),
          payouts = _payouts,
          tickets = _tickets ?: missingField(reader, "tickets"),
          ticketsNotForSale = _ticketsNotForSale ?: missingField(reader, "ticketsNotForSale"),
          uri = _uri ?: missingField(reader, "uri"),
          ticketTransferInformation = _ticketTransferInformation,
          organizerResale = _organizerResale
      )
    }

    /**
     * Writes only name/value pairs, in RESPONSE_NAMES order, into an object the caller has already
     * begun. Nullable fields are written as JSON null rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.UserListing) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("hash")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)
      writer.name("status")
      ListingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("price")
      `UserListingImpl_ResponseAdapter$Price`.obj(false).toJson(writer, customScalarAdapters, value.price)
      writer.name("dateRange")
      `UserListingImpl_ResponseAdapter$DateRange`.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.dateRange)
      writer.name("event")
      `UserListingImpl_ResponseAdapter$Event`.obj(true).toJson(writer, customScalarAdapters, value.event)
      writer.name("eventType")
      `UserListingImpl_ResponseAdapter$EventType`.obj(false).toJson(writer, customScalarAdapters, value.eventType)
      writer.name("payouts")
      `UserListingImpl_ResponseAdapter$Payouts`.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.payouts)
      writer.name("tickets")
      `UserListingImpl_ResponseAdapter$Tickets`.obj(false).toJson(writer, customScalarAdapters, value.tickets)
      writer.name("ticketsNotForSale")
      `UserListingImpl_ResponseAdapter$TicketsNotForSale`.obj(false).toJson(writer, customScalarAdapters, value.ticketsNotForSale)
      writer.name("uri")
      `UserListingImpl_ResponseAdapter$Uri`.obj(true).toJson(writer, customScalarAdapters, value.uri)
      writer.name("ticketTransferInformation")
      `UserListingImpl_ResponseAdapter$TicketTransferInformation`.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.ticketTransferInformation)
      writer.name("organizerResale")
      `UserListingImpl_ResponseAdapter$OrganizerResale`.obj(false).nullable()
          .toJson(writer, customScalarAdapters, value.organizerResale)
    }

    /**
     * These indices are what selectName returns and what the when in fromJson switches on, so the
     * list must stay in step with those branch numbers.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "hash",
        "status",
        "description",
        "price",
        "dateRange",
        "event",
        "eventType",
        "payouts",
        "tickets",
        "ticketsNotForSale",
        "uri",
        "ticketTransferInformation",
        "organizerResale"
    )
  }
}
