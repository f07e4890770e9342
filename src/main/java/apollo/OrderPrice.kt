/*
 * Converts the order price object of the checkout query between JSON and the OrderPrice model,
 * which holds four optional parts: total, price without fees, service fee and transaction fee.
 * Each part goes to its own response adapter, wrapped with obj(true) to buffer the nested object
 * and with nullable so JSON null yields Kotlin null.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetOrganizerProductForCheckoutQuery

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetOrganizerProductForCheckoutQuery_ResponseAdapter$OrderPrice` : Adapter<GetOrganizerProductForCheckoutQuery.OrderPrice> {
    /**
     * Positions in this list are the indices that selectName returns and that the when branches
     * below depend on.
     */
    val RESPONSE_NAMES = listOf("totalPrice", "priceWithoutFees", "serviceFee", "transactionFee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerProductForCheckoutQuery.OrderPrice {
        var totalPrice: GetOrganizerProductForCheckoutQuery.TotalPrice? = null
        var priceWithoutFees: GetOrganizerProductForCheckoutQuery.PriceWithoutFees? = null
        var serviceFee: GetOrganizerProductForCheckoutQuery.ServiceFee? = null
        var transactionFee: GetOrganizerProductForCheckoutQuery.TransactionFee? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffering matters because the PriceWithoutFees adapter reads __typename, rewinds
                // and reads the same object again as Money, and obj(true) gives it a reader that
                // can do that.
                0 -> totalPrice = `GetOrganizerProductForCheckoutQuery_ResponseAdapter$TotalPrice`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> priceWithoutFees = `GetOrganizerProductForCheckoutQuery_ResponseAdapter$PriceWithoutFees`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> serviceFee = `GetOrganizerProductForCheckoutQuery_ResponseAdapter$ServiceFee`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> transactionFee = `GetOrganizerProductForCheckoutQuery_ResponseAdapter$TransactionFee`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is required and no missingField check is made, so an empty JSON object gives an
        // OrderPrice whose four parts are all null.
        return GetOrganizerProductForCheckoutQuery.OrderPrice(
                totalPrice = totalPrice,
                priceWithoutFees = priceWithoutFees,
                serviceFee = serviceFee,
                transactionFee = transactionFee,
        )
    }

    /**
     * All four names are emitted in RESPONSE_NAMES order, with null written for any absent part,
     * so the output reads back through fromJson unchanged.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerProductForCheckoutQuery.OrderPrice) {
        writer.name("totalPrice")
        `GetOrganizerProductForCheckoutQuery_ResponseAdapter$TotalPrice`.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalPrice)
        writer.name("priceWithoutFees")
        `GetOrganizerProductForCheckoutQuery_ResponseAdapter$PriceWithoutFees`.obj(true).nullable().toJson(writer, customScalarAdapters, value.priceWithoutFees)
        writer.name("serviceFee")
        `GetOrganizerProductForCheckoutQuery_ResponseAdapter$ServiceFee`.obj(true).nullable().toJson(writer, customScalarAdapters, value.serviceFee)
        writer.name("transactionFee")
        `GetOrganizerProductForCheckoutQuery_ResponseAdapter$TransactionFee`.obj(true).nullable().toJson(writer, customScalarAdapters, value.transactionFee)
    }
}
