/*
 * Converts a seller price whose data comes from the Money fragment. fromJson first picks out
 * __typename, then rewinds to the start of the same object and lets the Money adapter read it
 * again in full. toJson writes __typename and the Money fields into one object, and the object
 * braces come from the caller's obj wrapper.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object `UserListingImpl_ResponseAdapter$SellerPrice` : Adapter<UserListing.SellerPrice> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListing.SellerPrice {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without rewind, the Money adapter would start after the names already consumed.
        // Rewinding needs a reader that can replay the object, such as the buffered one that
        // obj(true) provides in the Price adapter.
        reader.rewind()
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
        return UserListing.SellerPrice(
                __typename = __typename ?: missingField(reader, "__typename"),
                money = money
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListing.SellerPrice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The Money fields go into the same object as __typename, with no extra name written for
        // them.
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)

    }
}
