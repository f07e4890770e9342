/*
 * Converts the organizer-product branch of the checkout query response between JSON and the
 * OnOrganizerProduct model. fromJson reads the fields in the order the reader yields them into
 * nullable locals. Each value goes through a scalar adapter or a nested response adapter such as
 * the OrderPrice one. It then builds the model, and missingField rejects any required field that
 * never appeared. toJson writes the same eight names in a fixed order with the same adapters, so
 * both directions agree.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetOrganizerProductForCheckoutQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField
import apollo.adapter.GetOrganizerProductForCheckoutQuery_ResponseAdapter



object `GetOrganizerProductForCheckoutQuery_ResponseAdapter$OnOrganizerProduct` : Adapter<GetOrganizerProductForCheckoutQuery.OnOrganizerProduct> {
    /**
     * Each position here is the index selectName returns and the when branches match, so
     * reordering a name without renumbering its branch would, for example, send "shop" JSON into
     * the id branch.
     */
    val RESPONSE_NAMES =
            listOf("id", "name", "maxQuantityPerOrder", "displayPrice", "shop", "eventType", "orderPrice", "availablePaymentMethods")

    /**
     * Never opens or closes the JSON object itself, so the reader must already be inside it; a
     * name seen twice just overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerProductForCheckoutQuery.OnOrganizerProduct {
        var id: ID? = null
        var name: String? = null
        var maxQuantityPerOrder: Int? = null
        var displayPrice: GetOrganizerProductForCheckoutQuery.DisplayPrice? = null
        var shop: GetOrganizerProductForCheckoutQuery.Shop? = null
        var eventType: GetOrganizerProductForCheckoutQuery.EventType? = null
        var orderPrice: GetOrganizerProductForCheckoutQuery.OrderPrice? = null
        var availablePaymentMethods: List<GetOrganizerProductForCheckoutQuery.AvailablePaymentMethod>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> maxQuantityPerOrder = IntAdapter.fromJson(reader, customScalarAdapters)
                // DisplayPrice uses obj(true), which buffers the object so its adapter can rewind,
                // and has no nullable wrapper, so JSON null is not turned into Kotlin null here.
                3 -> displayPrice = GetOrganizerProductForCheckoutQuery_ResponseAdapter.DisplayPrice.obj(true).fromJson(reader, customScalarAdapters)
                4 -> shop = `GetOrganizerProductForCheckoutQuery_ResponseAdapter$Shop`.obj().fromJson(reader, customScalarAdapters)
                5 -> eventType = `GetOrganizerProductForCheckoutQuery_ResponseAdapter$EventType`.obj().fromJson(reader, customScalarAdapters)
                // orderPrice and availablePaymentMethods are the only object-valued fields wrapped
                // in nullable, so JSON null for either becomes Kotlin null rather than an error.
                6 -> orderPrice = `GetOrganizerProductForCheckoutQuery_ResponseAdapter$OrderPrice`.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> availablePaymentMethods = GetOrganizerProductForCheckoutQuery_ResponseAdapter.AvailablePaymentMethod.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Missing required fields raise missingField, while name, orderPrice and
        // availablePaymentMethods may stay null; JSON without "shop" fails, but JSON without only
        // "orderPrice" builds a model whose orderPrice is null.
        return GetOrganizerProductForCheckoutQuery.OnOrganizerProduct(
                id = id ?: missingField(reader, "id"),
                name = name,
                maxQuantityPerOrder = maxQuantityPerOrder ?: missingField(reader, "maxQuantityPerOrder"),
                displayPrice = displayPrice ?: missingField(reader, "displayPrice"),
                shop = shop ?: missingField(reader, "shop"),
                eventType = eventType ?: missingField(reader, "eventType"),
                orderPrice = orderPrice,
                availablePaymentMethods = availablePaymentMethods,
        )
    }

    /**
     * Every name is written, including nullable ones, so a null orderPrice comes out as
     * "orderPrice": null rather than being omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerProductForCheckoutQuery.OnOrganizerProduct) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("maxQuantityPerOrder")
        IntAdapter.toJson(writer, customScalarAdapters, value.maxQuantityPerOrder)
        writer.name("displayPrice")
        GetOrganizerProductForCheckoutQuery_ResponseAdapter.DisplayPrice.obj(true).toJson(writer, customScalarAdapters, value.displayPrice)
        writer.name("shop")
        `GetOrganizerProductForCheckoutQuery_ResponseAdapter$Shop`.obj().toJson(writer, customScalarAdapters, value.shop)
        writer.name("eventType")
        `GetOrganizerProductForCheckoutQuery_ResponseAdapter$EventType`.obj().toJson(writer, customScalarAdapters, value.eventType)
        writer.name("orderPrice")
        `GetOrganizerProductForCheckoutQuery_ResponseAdapter$OrderPrice`.obj().nullable().toJson(writer, customScalarAdapters, value.orderPrice)
        writer.name("availablePaymentMethods")
        GetOrganizerProductForCheckoutQuery_ResponseAdapter.AvailablePaymentMethod.obj().list().nullable().toJson(writer, customScalarAdapters, value.availablePaymentMethods)
    }
}
