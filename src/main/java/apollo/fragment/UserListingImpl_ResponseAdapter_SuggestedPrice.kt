/*
 * Converts a suggested price in two passes over one JSON object. The first pass keeps only
 * __typename, then the reader rewinds and MoneyImpl_ResponseAdapter.Money parses the whole object
 * into money. Encoding mirrors this by writing __typename and then the Money fields into the
 * object the caller has opened.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object `UserListingImpl_ResponseAdapter$SuggestedPrice` : Adapter<UserListing.SuggestedPrice> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListing.SuggestedPrice {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A reader that cannot rewind fails here, so callers must hand in a buffered object
        // reader.
        reader.rewind()
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
        // __typename is required: if the first pass never saw it, missingField throws. This
        // happens after Money has already parsed the object.
        return UserListing.SuggestedPrice(
                __typename = __typename ?: missingField(reader, "__typename"),
                money = money
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListing.SuggestedPrice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)

    }
}
