/*
 * Maps maximumSellingPrice to and from JSON as a __typename plus the Money fragment's fields, all
 * stored in one object. fromJson first collects __typename, then rewinds so
 * MoneyImpl_ResponseAdapter.Money can read the whole object again. That is why
 * SellingPriceSuggestion passes it through obj(true), which buffers the object and makes the
 * rewind possible.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetDraftSellingPriceSuggestionAndProfitSharingQuery
import apollo.fragment.MoneyImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object MaximumSellingPrice: Adapter<GetDraftSellingPriceSuggestionAndProfitSharingQuery.MaximumSellingPrice> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDraftSellingPriceSuggestionAndProfitSharingQuery.MaximumSellingPrice {
        var __typename: String? = null

        // Keys other than "__typename" are passed over, and are left for the Money pass after the
        // rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The rewind resets the position to the object's first key, ready for a second scan.
        reader.rewind()
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
        // Because missingField throws, __typename is non-null in the constructor call below.
        if (__typename == null) missingField(reader, "__typename")

        return GetDraftSellingPriceSuggestionAndProfitSharingQuery.MaximumSellingPrice(
            __typename = __typename,
            money = money
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDraftSellingPriceSuggestionAndProfitSharingQuery.MaximumSellingPrice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment adds its fields into the current object, after __typename.
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
