/*
 * Converts a listing price object to and from GetListingQuery.ListingPrice, which has three
 * required nested objects. Each field goes to its own adapter wrapped in obj(true), which buffers
 * that sub-object so adapters that rewind, such as GetListingQuery_ResponseAdapter$OriginalPrice,
 * can replay it. fromJson accepts the three keys in any order; toJson always writes originalPrice,
 * sellerPrice, totalPrice in that order.
 */
package apollo.adapter

import apollo.GetListingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetListingQuery_ResponseAdapter$Price` : Adapter<GetListingQuery.ListingPrice> {
    val RESPONSE_NAMES: List<String> = listOf(
        "originalPrice",
        "sellerPrice",
        "totalPrice"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.ListingPrice {
        var originalPrice: GetListingQuery.OriginalPrice? = null
        var sellerPrice: GetListingQuery.SellerPrice? = null
        var totalPrice: GetListingQuery.TotalPrice? = null
        // selectName maps a key to its index in RESPONSE_NAMES, e.g. "totalPrice" gives 2, and any
        // other result ends the loop; a duplicate key overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object, so the rewind inside the nested adapter has
                // something to replay.
                0 -> originalPrice = `GetListingQuery_ResponseAdapter$OriginalPrice`.obj(
                    true).fromJson(reader, customScalarAdapters)

                1 -> sellerPrice = GetListingQuery_ResponseAdapter_SellerPrice.obj(
                    true).fromJson(reader, customScalarAdapters)

                2 -> totalPrice = GetListingQuery_ResponseAdapter_TotalPrice.obj(
                    true).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // All three fields are required; the first one still null makes missingField throw, so a
        // response with only originalPrice and sellerPrice fails on totalPrice.
        return GetListingQuery.ListingPrice(
            originalPrice = originalPrice ?: missingField(reader, "originalPrice"),
            sellerPrice = sellerPrice ?: missingField(reader, "sellerPrice"),
            totalPrice = totalPrice ?: missingField(reader, "totalPrice")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetListingQuery.ListingPrice
    ) {
        // Each name is written just before its value, and the same obj(true) adapters are used
        // here as in fromJson.
        writer.name("originalPrice")
        `GetListingQuery_ResponseAdapter$OriginalPrice`.obj(
            true).toJson(writer, customScalarAdapters, value.originalPrice)
        writer.name("sellerPrice")
        GetListingQuery_ResponseAdapter_SellerPrice.obj(
            true).toJson(writer, customScalarAdapters, value.sellerPrice)
        writer.name("totalPrice")
        GetListingQuery_ResponseAdapter_TotalPrice.obj(
            true).toJson(writer, customScalarAdapters, value.totalPrice)
    }
}
