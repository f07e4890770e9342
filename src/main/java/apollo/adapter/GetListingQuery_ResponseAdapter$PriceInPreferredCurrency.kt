/*
 * Converts the preferred-currency price object to and from GetListingQuery.PreferredPrice. It
 * follows the same three-field layout as the Price adapter but uses the OriginalPrice1,
 * SellerPrice1 and TotalPrice1 adapters and their Preferred result types. Each nested adapter is
 * wrapped in obj(true), so its sub-object is buffered and any rewind inside it, such as the one in
 * GetListingQuery_ResponseAdapter$OriginalPrice1, can replay the fields.
 */
package apollo.adapter

import apollo.GetListingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetListingQuery_ResponseAdapter$PriceInPreferredCurrency` : Adapter<GetListingQuery.PreferredPrice> {
    val RESPONSE_NAMES: List<String> = listOf(
        "originalPrice",
        "sellerPrice",
        "totalPrice"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.PreferredPrice {
        var originalPrice: GetListingQuery.PreferredOriginalPrice? = null
        var sellerPrice: GetListingQuery.PreferredSellerPrice? = null
        var totalPrice: GetListingQuery.PreferredTotalPrice? = null
        // Indexes follow RESPONSE_NAMES, so "sellerPrice" gives 1; a result outside 0 to 2 ends
        // the loop, and a key seen twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffering through obj(true) is what lets the rewind in
                // GetListingQuery_ResponseAdapter$OriginalPrice1 return to the start of this
                // sub-object.
                0 -> originalPrice = `GetListingQuery_ResponseAdapter$OriginalPrice1`.obj(
                    true).fromJson(reader, customScalarAdapters)

                1 -> sellerPrice = GetListingQuery_ResponseAdapter_SellerPrice1.obj(
                    true).fromJson(reader, customScalarAdapters)

                2 -> totalPrice = GetListingQuery_ResponseAdapter_TotalPrice1.obj(
                    true).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Fields are checked in order, so when several are absent, the exception from missingField
        // names originalPrice before sellerPrice and totalPrice.
        return GetListingQuery.PreferredPrice(
            originalPrice = originalPrice ?: missingField(reader, "originalPrice"),
            sellerPrice = sellerPrice ?: missingField(reader, "sellerPrice"),
            totalPrice = totalPrice ?: missingField(reader, "totalPrice")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetListingQuery.PreferredPrice
    ) {
        // Output order is fixed regardless of the order in which the keys were read.
        writer.name("originalPrice")
        `GetListingQuery_ResponseAdapter$OriginalPrice1`.obj(
            true).toJson(writer, customScalarAdapters, value.originalPrice)
        writer.name("sellerPrice")
        GetListingQuery_ResponseAdapter_SellerPrice1.obj(
            true).toJson(writer, customScalarAdapters, value.sellerPrice)
        writer.name("totalPrice")
        GetListingQuery_ResponseAdapter_TotalPrice1.obj(
            true).toJson(writer, customScalarAdapters, value.totalPrice)
    }
}
