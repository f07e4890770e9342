/*
 * Converts the listing object of the GetListingQuery response between JSON and
 * GetListingQuery.Listing. fromJson matches each of the seventeen response names to a local
 * variable. Scalars go to the built-in Boolean, Int and string adapters, the status enum to
 * ListingStatus_ResponseAdapter, and each nested object to its own query adapter, including
 * GetListingQuery_ResponseAdapter_EventType for eventType. After the object ends, twelve fields
 * are required, while hash, description, seller, dateRange and organizerResale stay optional.
 * toJson mirrors this, writing all seventeen names in list order into an object its caller has
 * already opened.
 */
package apollo.adapter

import app.graphql.ListingStatus2
import apollo.GetListingQuery
import apollo.type.adapter.ListingStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField
import apollo.adapter.`GetListingQuery_ResponseAdapter$DateRange` as GetListingQuery_ResponseAdapter_DateRange


public object GetListingQuery_ResponseAdapter_Listing : Adapter<GetListingQuery.Listing> {
    /**
     * A name's index in this list is what selectName returns and what the when branches below
     * switch on; for example "eventType" is index 14, so a JSON key eventType lands in branch 14.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "hash", "status",
        "description", "isSecureSwapAvailable", "ticketsHaveAttachments", "numberOfTicketsStillForSale",
        "uri", "price", "priceInPreferredCurrency", "seller", "dateRange", "tickets", "event",
        "eventType", "hasTicketTransfer", "organizerResale")

    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): GetListingQuery.Listing {
        var id: ID? = null
        var hash: String? = null
        var status: ListingStatus2? = null
        var description: String? = null
        var isSecureSwapAvailable: Boolean? = null
        var ticketsHaveAttachments: Boolean? = null
        var numberOfTicketsStillForSale: Int? = null
        var uri: GetListingQuery.ListingUri? = null
        var price: GetListingQuery.ListingPrice? = null
        var priceInPreferredCurrency: GetListingQuery.PreferredPrice? = null
        var seller: GetListingQuery.Seller? = null
        var dateRange: GetListingQuery.DateRange2? = null
        var tickets: GetListingQuery.ListingTickets? = null
        var event: GetListingQuery.Event2? = null
        var eventType: GetListingQuery.EventType2? = null
        var hasTicketTransfer: Boolean? = null
        var organizerResale: GetListingQuery.ListingOrganizerResale? = null
        // Keys may arrive in any order; a result outside 0 to 16 breaks out of the loop, and a key
        // seen twice keeps its last value.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                // hash and description use NullableStringAdapter, so a JSON null is stored as null
                // rather than failing, and neither is checked after the loop.
                1 -> hash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> status = ListingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> isSecureSwapAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> ticketsHaveAttachments = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> numberOfTicketsStillForSale = IntAdapter.fromJson(reader, customScalarAdapters)
                // uri, seller and organizerResale are read through obj(true), which buffers the
                // nested object before handing it to its adapter; the other nested objects use
                // obj(false) and are read as they stream.
                7 ->
                    uri = GetListingQuery_ResponseAdapter_Uri.obj(true).fromJson(reader, customScalarAdapters)
                8 -> price =
                    `GetListingQuery_ResponseAdapter$Price`.obj(false).fromJson(reader, customScalarAdapters)
                9 -> priceInPreferredCurrency =
                    `GetListingQuery_ResponseAdapter$PriceInPreferredCurrency`.obj(false).fromJson(reader, customScalarAdapters)
                // Among the nested objects, only seller, dateRange and organizerResale carry
                // nullable(), so a JSON null is accepted for them; uri, price,
                // priceInPreferredCurrency, tickets, event and eventType have no such wrapper.
                10 ->
                    seller = GetListingQuery_ResponseAdapter_Seller.obj(true).nullable().fromJson(reader, customScalarAdapters)
                11 ->
                    dateRange = GetListingQuery_ResponseAdapter_DateRange.obj(false).nullable().fromJson(reader, customScalarAdapters)
                12 -> tickets =
                    GetListingQuery_ResponseAdapter_Tickets.obj(false).fromJson(reader, customScalarAdapters)
                13 -> event =
                    `GetListingQuery_ResponseAdapter$Event`.obj(false).fromJson(reader, customScalarAdapters)
                // eventType goes through GetListingQuery_ResponseAdapter_EventType wrapped in
                // obj(false), which opens and closes the object around that adapter's own fields.
                14 -> eventType =
                    GetListingQuery_ResponseAdapter_EventType.obj(false).fromJson(reader, customScalarAdapters)
                15 -> hasTicketTransfer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                16 ->
                    organizerResale = `GetListingQuery_ResponseAdapter$OrganizerResale`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The twelve required fields are checked in this order, and the first one still null
        // throws missingField with its name; a response missing both status and uri reports
        // status.
        if (id == null) {
          throw missingField(reader, "id")
        }
        if (status == null) {
          throw missingField(reader, "status")
        }
        if (isSecureSwapAvailable == null) {
          throw missingField(reader, "isSecureSwapAvailable")
        }
        if (ticketsHaveAttachments == null) {
          throw missingField(reader, "ticketsHaveAttachments")
        }
        if (numberOfTicketsStillForSale == null) {
          throw missingField(reader, "numberOfTicketsStillForSale")
        }
        if (uri == null) {
          throw missingField(reader, "uri")
        }
        if (price == null) {
          throw missingField(reader, "price")
        }
        if (priceInPreferredCurrency == null) {
          throw missingField(reader, "priceInPreferredCurrency")
        }
        if (tickets == null) {
          throw missingField(reader, "tickets")
        }
        if (event == null) {
          throw missingField(reader, "event")
        }
        if (eventType == null) {
          throw missingField(reader, "eventType")
        }
        if (hasTicketTransfer == null) {
          throw missingField(reader, "hasTicketTransfer")
        }
        // Only reached when every required local is non-null, which lets Kotlin smart-cast them to
        // the non-null constructor parameters.
        return GetListingQuery.Listing(
          id = id,
          hash = hash,
          status = status,
          description = description,
          isSecureSwapAvailable = isSecureSwapAvailable,
          ticketsHaveAttachments = ticketsHaveAttachments,
          numberOfTicketsStillForSale = numberOfTicketsStillForSale,
          uri = uri,
          price = price,
          priceInPreferredCurrency = priceInPreferredCurrency,
          seller = seller,
          dateRange = dateRange,
          tickets = tickets,
          event = event,
          eventType = eventType,
          hasTicketTransfer = hasTicketTransfer,
          organizerResale = organizerResale
        )
    }

    /**
     * Emits the names in the same order as RESPONSE_NAMES, using the same adapter, obj flag and
     * nullable wrapper for each field as fromJson. Optional nested objects are written as JSON
     * null rather than being left out.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: GetListingQuery.Listing) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)

        writer.name("hash")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)

        writer.name("status")
        ListingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("isSecureSwapAvailable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSecureSwapAvailable)

        writer.name("ticketsHaveAttachments")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.ticketsHaveAttachments)

        writer.name("numberOfTicketsStillForSale")
        IntAdapter.toJson(writer, customScalarAdapters, value.numberOfTicketsStillForSale)

        writer.name("uri")
        GetListingQuery_ResponseAdapter_Uri.obj(true).toJson(writer, customScalarAdapters, value.uri)

        writer.name("price")
        `GetListingQuery_ResponseAdapter$Price`.obj(false).toJson(writer, customScalarAdapters, value.price)

        writer.name("priceInPreferredCurrency")
        `GetListingQuery_ResponseAdapter$PriceInPreferredCurrency`.obj(false).toJson(writer, customScalarAdapters, value.priceInPreferredCurrency)

        writer.name("seller")
        GetListingQuery_ResponseAdapter_Seller.obj(true).nullable().toJson(writer, customScalarAdapters, value.seller)

        writer.name("dateRange")
        GetListingQuery_ResponseAdapter_DateRange.obj(false).nullable().toJson(writer, customScalarAdapters, value.dateRange)

        writer.name("tickets")
        GetListingQuery_ResponseAdapter_Tickets.obj(false).toJson(writer, customScalarAdapters, value.tickets)

        writer.name("event")
        `GetListingQuery_ResponseAdapter$Event`.obj(false).toJson(writer, customScalarAdapters, value.event)

        writer.name("eventType")
        GetListingQuery_ResponseAdapter_EventType.obj(false).toJson(writer, customScalarAdapters, value.eventType)

        writer.name("hasTicketTransfer")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasTicketTransfer)

        writer.name("organizerResale")
        `GetListingQuery_ResponseAdapter$OrganizerResale`.obj(true).nullable().toJson(writer, customScalarAdapters, value.organizerResale)
    }
}
