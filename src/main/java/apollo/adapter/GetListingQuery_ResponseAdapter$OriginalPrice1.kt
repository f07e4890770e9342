/*
 * Converts a price object to and from GetListingQuery.PreferredOriginalPrice, with the same steps
 * as the OriginalPrice adapter but a different result type.
 * GetListingQuery_ResponseAdapter$PriceInPreferredCurrency reaches it through obj(true), so the
 * reader is buffered and the rewind before MoneyImpl_ResponseAdapter.Money can replay the object's
 * fields. Writing emits __typename and then the Money fields into one object.
 */
package apollo.adapter

import apollo.GetListingQuery
import apollo.fragment.MoneyImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetListingQuery_ResponseAdapter$OriginalPrice1` : Adapter<GetListingQuery.PreferredOriginalPrice> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.PreferredOriginalPrice {
        var __typename: String? = null
        // Only index 0 is handled, so any other selectName result ends the loop, and a second
        // __typename overwrites the first.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object, so start over
        reader.rewind()
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
        // __typename is required, and missingField throws when it is absent.
        return GetListingQuery.PreferredOriginalPrice(
            __typename = __typename ?: missingField(reader, "__typename"),
            money = money
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetListingQuery.PreferredOriginalPrice
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
}
