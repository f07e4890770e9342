/*
 * Serializes a ListingFilterInput into the fields of a GraphQL request object. toJson checks each
 * of its five Optional properties and emits a name/value pair only when the property is
 * Optional.Present, handing the wrapped value to the matching scalar, enum or object adapter
 * through present(). An absent property produces no key at all. Keys go out in the order currency,
 * dateRange, eventStatus, listingStatus, ticketTypes, whatever order they are read in. Reading is
 * not supported.
 */
package apollo.type.adapter

import app.graphql.DateRangeInput
import app.graphql.EventStatusInput
import app.graphql.ListingFilterInput
import app.graphql.ListingStatus
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.currencyAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

object ListingFilterInput_InputAdapter : Adapter<ListingFilterInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ListingFilterInput
    ) {
        val ticketTypes: Optional<List<ID>> = value.ticketTypes
        val listingStatus: Optional<ListingStatus> = value.listingStatus
        val eventStatus: Optional<EventStatusInput> = value.eventStatus
        val dateRange: Optional<DateRangeInput> = value.dateRange
        val currency: Optional<Currency> = value.currency
        // For example, with only currency and ticketTypes present, the body contains just the
        // "currency" key followed by the "ticketTypes" key, and the other three names are never
        // written.
        if (currency is Optional.Present) {
          writer.name("currency")
          // present() takes the value out of the Present wrapper and passes it on, so
          // currencyAdapters only ever sees the value itself. writer.name() must come before it
          // because the adapter writes only the value.
          currencyAdapters.present().toJson(writer, customScalarAdapters, currency)
        }
        if (dateRange is Optional.Present) {
          writer.name("dateRange")
          // obj() encloses the nested DateRangeInput fields in their own JSON object, since
          // DateRangeInput_InputAdapter writes only field names and values.
          DateRangeInput_InputAdapter.obj(false).present().toJson(writer,
            customScalarAdapters, dateRange)
        }
        if (eventStatus is Optional.Present) {
          writer.name("eventStatus")
          // The event status is written as its rawValue string by the enum adapter from this
          // package.
          ListingEventStatus_ResponseAdapter.present().toJson(writer,
            customScalarAdapters, eventStatus)
        }
        if (listingStatus is Optional.Present) {
          writer.name("listingStatus")
          // Like the other enum fields, the listing status is written as a single string value.
          ListingStatus_ResponseAdapter.present().toJson(writer,
            customScalarAdapters, listingStatus)
        }
        if (ticketTypes is Optional.Present) {
          writer.name("ticketTypes")
          // ticketTypes is a list, so each ID in it is written with IDAdapters.
          IDAdapters.list().present().toJson(writer, customScalarAdapters,
            ticketTypes)
        }}

    /**
     * This always throws, because an input type is only ever written into a request.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingFilterInput =
        throw IllegalStateException("Input type used in output position")
}
