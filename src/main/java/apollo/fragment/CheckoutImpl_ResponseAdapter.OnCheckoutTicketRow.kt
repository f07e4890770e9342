/*
 * Converts a ticket row between JSON and Checkout.OnCheckoutTicketRow, using the same
 * read-then-validate pattern as the other row adapters. fromJson matches each key against
 * RESPONSE_NAMES and stores the value in a nullable local. It hands event type, four price objects
 * and the ticket groups to their own adapters, then checks all nine locals before constructing the
 * row. toJson emits all nine keys in list order through those same adapters, so its output can be
 * read back by fromJson.
 */
package apollo.fragment

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

/**
 * Ticket row adapter. As with the payout row, "id" is stored as id. All nine fields are
 * required, so any one that is absent or null fails the read.
 */
public object `CheckoutImpl_ResponseAdapter$OnCheckoutTicketRow` : com.apollographql.apollo.api.Adapter<Checkout.OnCheckoutTicketRow> {
    /**
     * The index of each name here is what selectName returns, and it must match the numbered
     * branches in fromJson. For example, "ticketGroups" is 8.
     */
    public val RESPONSE_NAMES: List<kotlin.String> = listOf(
        "id",
        "title",
        "eventType",
        "isSecureSwap",
        "totalPrice",
        "totalPriceInPreferredCurrency",
        "totalPriceWithFees",
        "totalPriceWithFeesInPreferredCurrency",
        "ticketGroups"
    )

    /**
     * Unlisted keys do not match any branch. Listed keys may arrive in any order, and a repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Checkout.OnCheckoutTicketRow {
        var rowId: com.dallaza.android.core.model.id.ID? = null
        var title: kotlin.String? = null
        var eventType: Checkout.EventType? = null
        var isSecureSwap: kotlin.Boolean? = null
        var totalPrice: Checkout.TotalPrice2? = null
        var totalPriceInPreferredCurrency: Checkout.TotalPriceInPreferredCurrency1? = null
        var totalPriceWithFees: Checkout.TotalPriceWithFees? = null
        var totalPriceWithFeesInPreferredCurrency: Checkout.TotalPriceWithFeesInPreferredCurrency? = null
        // The ticketGroups local holds the whole array at once, because the list adapter reads
        // every element before assigning.
        var ticketGroups: kotlin.collections.List<Checkout.TicketGroup>? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> rowId = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> title = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                // Event type is read through the EventType adapter nested in
                // CheckoutImpl_ResponseAdapter, wrapped by obj(true) like the price objects.
                2 -> eventType = CheckoutImpl_ResponseAdapter.EventType.obj(true).fromJson(reader, customScalarAdapters)
                3 -> isSecureSwap = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> totalPrice = `CheckoutImpl_ResponseAdapter$TotalPrice2`.obj(true).fromJson(reader, customScalarAdapters)
                5 -> totalPriceInPreferredCurrency = `CheckoutImpl_ResponseAdapter$TotalPriceInPreferredCurrency1`.obj(true).fromJson(reader, customScalarAdapters)
                6 -> totalPriceWithFees = `CheckoutImpl_ResponseAdapter$TotalPriceWithFees`.obj(true).fromJson(reader, customScalarAdapters)
                7 -> totalPriceWithFeesInPreferredCurrency = `CheckoutImpl_ResponseAdapter$TotalPriceWithFeesInPreferredCurrency`.obj(true).fromJson(reader, customScalarAdapters)
                // Each ticket group is read with obj(false), unlike the other nested objects here.
                // list() applies that element adapter once per array entry. An empty array yields
                // an empty list, which passes the later non-null check.
                8 -> ticketGroups = `CheckoutImpl_ResponseAdapter$TicketGroup`.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in declaration order and throw on the first field that never appeared.
        // Validation therefore stops at the first missing field, and later missing fields are not
        // reported.
        check(rowId != null) {
            missingField(reader, "id")
        }
        check(title != null) {
            missingField(reader, "title")
        }
        check(eventType != null) {
            missingField(reader, "eventType")
        }
        check(isSecureSwap != null) {
            missingField(reader, "isSecureSwap")
        }
        check(totalPrice != null) {
            missingField(reader, "totalPrice")
        }
        check(totalPriceInPreferredCurrency != null) {
            missingField(reader, "totalPriceInPreferredCurrency")
        }
        check(totalPriceWithFees != null) {
            missingField(reader, "totalPriceWithFees")
        }
        check(totalPriceWithFeesInPreferredCurrency != null) {
            missingField(reader, "totalPriceWithFeesInPreferredCurrency")
        }
        check(ticketGroups != null) {
            missingField(reader, "ticketGroups")
        }
        return Checkout.OnCheckoutTicketRow(
            id = rowId,
            title = title,
            eventType = eventType,
            isSecureSwap = isSecureSwap,
            totalPrice = totalPrice,
            totalPriceInPreferredCurrency = totalPriceInPreferredCurrency,
            totalPriceWithFees = totalPriceWithFees,
            totalPriceWithFeesInPreferredCurrency = totalPriceWithFeesInPreferredCurrency,
            ticketGroups = ticketGroups
        )
    }

    /**
     * Only name/value pairs are written, with no beginObject or endObject. The surrounding object
     * must already be open on the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: Checkout.OnCheckoutTicketRow) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("eventType")
        CheckoutImpl_ResponseAdapter.EventType.obj(true).toJson(writer, customScalarAdapters, value.eventType)
        writer.name("isSecureSwap")
        com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.isSecureSwap)
        writer.name("totalPrice")
        `CheckoutImpl_ResponseAdapter$TotalPrice2`.obj(true).toJson(writer, customScalarAdapters, value.totalPrice)
        writer.name("totalPriceInPreferredCurrency")
        `CheckoutImpl_ResponseAdapter$TotalPriceInPreferredCurrency1`.obj(true).toJson(writer, customScalarAdapters, value.totalPriceInPreferredCurrency)
        writer.name("totalPriceWithFees")
        `CheckoutImpl_ResponseAdapter$TotalPriceWithFees`.obj(true).toJson(writer, customScalarAdapters, value.totalPriceWithFees)
        writer.name("totalPriceWithFeesInPreferredCurrency")
        `CheckoutImpl_ResponseAdapter$TotalPriceWithFeesInPreferredCurrency`.obj(true).toJson(writer, customScalarAdapters, value.totalPriceWithFeesInPreferredCurrency)
        writer.name("ticketGroups")
        // The list is written with the same obj(false).list() adapter used for reading, so each
        // group is written as an object inside a JSON array.
        `CheckoutImpl_ResponseAdapter$TicketGroup`.obj(false).list().toJson(writer, customScalarAdapters, value.ticketGroups)
    }
}
