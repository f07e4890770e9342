/*
 * Converts a Checkout.TicketGroup with four required fields, listing, tickets, price and
 * priceInPreferredCurrency, to and from JSON. Each nested adapter is wrapped with obj(true), which
 * buffers the nested object before its adapter reads it. That buffering is what lets the Ticket
 * adapter call reader.rewind() and read the same object twice. fromJson accepts the names in any
 * order and fails if any is absent, and toJson writes them in list order.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `CheckoutImpl_ResponseAdapter$TicketGroup` : Adapter<Checkout.TicketGroup> {
  val RESPONSE_NAMES: List<String> = listOf("listing", "tickets", "price", "priceInPreferredCurrency")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Checkout.TicketGroup {
    var listing: Checkout.Listing? = null
    var tickets: List<Checkout.Ticket>? = null
    var price: Checkout.Price? = null
    var priceInPreferredCurrency: Checkout.PriceInPreferredCurrency? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> listing = CheckoutImpl_ResponseAdapter.Listing.obj(true)
          .fromJson(reader, customScalarAdapters)
        // list() reads a JSON array and applies the buffered Ticket adapter to each element, so
        // each ticket is buffered on its own. An empty array gives an empty list, which still
        // passes the null check below.
        1 -> tickets = `CheckoutImpl_ResponseAdapter$Ticket`.obj(true).list()
          .fromJson(reader, customScalarAdapters)
        2 -> price = Price.obj(true)
          .fromJson(reader, customScalarAdapters)
        3 -> priceInPreferredCurrency = PriceInPreferredCurrency.obj(true)
          .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each missingField call throws, so all four fields are present in any TicketGroup built here.
    if (listing == null) {
      missingField(reader, "listing")
    }
    if (tickets == null) {
      missingField(reader, "tickets")
    }
    if (price == null) {
      missingField(reader, "price")
    }
    if (priceInPreferredCurrency == null) {
      missingField(reader, "priceInPreferredCurrency")
    }
    return Checkout.TicketGroup(
        listing = listing,
        tickets = tickets,
        price = price,
        priceInPreferredCurrency = priceInPreferredCurrency
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.TicketGroup
  ) {
    writer.name("listing")
    CheckoutImpl_ResponseAdapter.Listing.obj(true).toJson(writer, customScalarAdapters,
        value.listing)
    writer.name("tickets")
    // Writing uses the same obj(true).list() chain as reading, so each ticket is emitted as its
    // own object inside the array.
    `CheckoutImpl_ResponseAdapter$Ticket`.obj(true).list().toJson(writer,
        customScalarAdapters, value.tickets)
    writer.name("price")
    Price.obj(true).toJson(writer, customScalarAdapters,
        value.price)
    writer.name("priceInPreferredCurrency")
    PriceInPreferredCurrency.obj(true).toJson(writer,
        customScalarAdapters, value.priceInPreferredCurrency)
  }
}
