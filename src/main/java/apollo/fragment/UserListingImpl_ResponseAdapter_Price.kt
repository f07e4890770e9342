/*
 * Converts a listing price object between JSON and UserListing.Price, with three required nested
 * objects that each go to their own adapter. fromJson fills one local per field as names arrive in
 * any order, then builds the result. If any field never appeared, it throws through missingField.
 * toJson writes the three fields back in a fixed order.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `UserListingImpl_ResponseAdapter$Price` : Adapter<UserListing.Price> {
    /**
     * The order matters: selectName returns a position in this list, so the branches 0, 1 and 2 in
     * fromJson must match these entries.
     */
    val RESPONSE_NAMES = listOf("breakdown", "distribution", "sellerPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListing.Price {
        var breakdown: UserListing.PriceBreakdown? = null
        var distribution: UserListing.PriceDistribution? = null
        var sellerPrice: UserListing.SellerPrice? = null
        // Example: for an object holding only sellerPrice and breakdown, the loop fills those two
        // locals and ends. The null distribution then makes missingField throw when the result is
        // built.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> breakdown = `UserListingImpl_ResponseAdapter$Breakdown`.obj(true).fromJson(reader, customScalarAdapters)
                1 -> distribution = `UserListingImpl_ResponseAdapter$Distribution`.obj(true).fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object, and the SellerPrice adapter needs that
                // because it calls reader.rewind() on it.
                2 -> sellerPrice = `UserListingImpl_ResponseAdapter$SellerPrice`.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UserListing.Price(
                breakdown = breakdown ?: missingField(reader, "breakdown"),
                distribution = distribution ?: missingField(reader, "distribution"),
                sellerPrice = sellerPrice ?: missingField(reader, "sellerPrice")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListing.Price) {
        writer.name("breakdown")
        `UserListingImpl_ResponseAdapter$Breakdown`.obj(true).toJson(writer, customScalarAdapters, value.breakdown)
        writer.name("distribution")
        `UserListingImpl_ResponseAdapter$Distribution`.obj(true).toJson(writer, customScalarAdapters, value.distribution)
        writer.name("sellerPrice")
        `UserListingImpl_ResponseAdapter$SellerPrice`.obj(true).toJson(writer, customScalarAdapters, value.sellerPrice)
    }
}
