/*
 * Translates minimumSellingPrice between JSON and its query model, reading the object twice. The
 * first loop extracts __typename, and then reader.rewind() hands the same object to
 * MoneyImpl_ResponseAdapter.Money for the fragment's fields. Those fields live at the same level
 * as __typename. The rewind requires the buffered reader that SellingPriceSuggestion supplies
 * through obj(true).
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

object MinimumSellingPrice :
    Adapter<GetDraftSellingPriceSuggestionAndProfitSharingQuery.MinimumSellingPrice> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetDraftSellingPriceSuggestionAndProfitSharingQuery.MinimumSellingPrice {
        var __typename: String? = null

        // Each call returns 0 for "__typename" and stops at the object's end; repeated keys
        // overwrite earlier values.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Needed because the loop above consumed the object up to its end.
        reader.rewind()
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)

        // A missing __typename throws here, after the Money fields have been read.
        if (__typename == null) missingField(reader, "__typename")

        return GetDraftSellingPriceSuggestionAndProfitSharingQuery.MinimumSellingPrice(
            __typename = __typename,
            money = money
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetDraftSellingPriceSuggestionAndProfitSharingQuery.MinimumSellingPrice
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The Money fields are written without a wrapping name, so they share the object with
        // __typename.
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
