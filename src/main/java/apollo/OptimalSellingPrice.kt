/*
 * Handles optimalSellingPrice as one JSON object holding __typename and the Money fragment's
 * fields side by side. Parsing is two-pass: a selectName loop finds __typename, then
 * reader.rewind() lets MoneyImpl_ResponseAdapter.Money re-read the object from the top. The
 * caller, SellingPriceSuggestion, therefore wraps this adapter in obj(true) so the object is
 * buffered.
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

object OptimalSellingPrice: Adapter<GetDraftSellingPriceSuggestionAndProfitSharingQuery.OptimalSellingPrice> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDraftSellingPriceSuggestionAndProfitSharingQuery.OptimalSellingPrice {
        var __typename: String? = null

        // The loop leaves __typename null if the key never appears.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Moves back to the first key of the buffered object for the fragment pass.
        reader.rewind()
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
        // missingField throws, so this point is only passed with a non-null __typename.
        if (__typename == null) missingField(reader, "__typename")

        return GetDraftSellingPriceSuggestionAndProfitSharingQuery.OptimalSellingPrice(
            __typename = __typename,
            money = money
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDraftSellingPriceSuggestionAndProfitSharingQuery.OptimalSellingPrice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragment fields are emitted into this same object rather than under a key of their own.
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
