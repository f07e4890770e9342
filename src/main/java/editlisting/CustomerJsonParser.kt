/*
 * Turns a customer JSON object into a StripeCustomer, and returns null unless its "object" field
 * reads "customer". Top-level strings, the optional shipping block with its nested address, and
 * the optional "sources" block are all read through StripeJsonUtils.optNonEmptyString. Each source
 * entry goes through PaymentSourceParser, and the resulting payment methods are filtered before
 * being stored on the customer.
 */
package editlisting

import stripe.file.StripeFileModel
import stripe.file.StripeJsonUtils
import app.json.JsonParser
import org.json.JSONArray
import org.json.JSONObject

internal class CustomerJsonParser : JsonParser<StripeFileModel> {

    companion object {
        const val VERSION = 0
    }

    override fun parse(jsonObject: JSONObject): StripeFileModel? {
        if ("customer" != StripeJsonUtils.optNonEmptyString("object", jsonObject)) {
            return null
        }
        val id = StripeJsonUtils.optNonEmptyString("id", jsonObject)
        val defaultSource = StripeJsonUtils.optNonEmptyString("default_source", jsonObject)
        val shippingJson = jsonObject.optJSONObject("shipping")
        // Shipping is null when the "shipping" key is missing; its address is null when the inner
        // "address" object is missing.
        val shipping = shippingJson?.let { json ->
            val address = json.optJSONObject("address")
                ?.let { optJsonObject ->
                    StripeAddress(
                        city = StripeJsonUtils.optNonEmptyString("city", optJsonObject),
                        country = StripeJsonUtils.optNonEmptyString("country", optJsonObject),
                        line1 = StripeJsonUtils.optNonEmptyString("line1", optJsonObject),
                        line2 = StripeJsonUtils.optNonEmptyString("line2", optJsonObject),
                        postalCode =
                        StripeJsonUtils.optNonEmptyString("postal_code", optJsonObject),
                        state = StripeJsonUtils.optNonEmptyString("state", optJsonObject),
                    )
                }
            val name = StripeJsonUtils.optNonEmptyString("name", json)
            val phone = StripeJsonUtils.optNonEmptyString("phone", json)
            StripeShipping(
                address = address,
                name = name,
                phone = phone,
            )
        }
        // Source fields are only read when "sources" is a list object
        val sourceJson = jsonObject.optJSONObject("sources")
            ?.takeIf { "list" == StripeJsonUtils.optNonEmptyString("object", it) }
        // False when sources is missing, when the key is absent, or when optBoolean falls back to
        // its false default.
        val hasMore =
            sourceJson?.has("has_more") == true && sourceJson.optBoolean("has_more", false)
        // Stays null rather than 0 when sources is missing or has no total_count key, because
        // optInt alone would return 0 for an absent key.
        val totalCount = sourceJson?.takeIf { it.has("total_count") }?.optInt("total_count")
        val url = sourceJson?.let { StripeJsonUtils.optNonEmptyString("url", it) }
        // A missing "data" array counts as empty, so the result is an empty list rather than null.
        val paymentMethods = sourceJson
            ?.let { json ->
                val jsonArray = json.optJSONArray("data")
                    ?: JSONArray()
                // getJSONObject throws JSONException if any data element is not an object, and
                // that exception leaves parse.
                val list = (0 until jsonArray.length()).map { jsonArray.getJSONObject(it) }
                // Entries the parser cannot map are dropped first, then ApplePay entries are
                // removed. For example, three entries with one unparseable and one ApplePay give
                // one payment method.
                val paymentMethod = list.mapNotNull { PaymentSourceParser.parsePaymentMethod(it) }
                paymentMethod.filter { it.type() != PaymentMethodType.ApplePay }
            } ?: emptyList()

        val description = StripeJsonUtils.optNonEmptyString("description", jsonObject)
        val email = StripeJsonUtils.optNonEmptyString("email", jsonObject)
        // livemode is false when the key is absent.
        val isLiveMode = jsonObject.optBoolean("livemode", false)
        return StripeCustomer(
            id = id,
            defaultPaymentMethod = defaultSource,
            shipping = shipping,
            paymentMethods = paymentMethods,
            hasMore = hasMore,
            totalCount = totalCount,
            url = url,
            description = description,
            email = email,
            livemode = isLiveMode,
        )
    }
}
