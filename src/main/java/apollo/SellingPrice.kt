/*
 * Converts sellingPrice between JSON and its query model. __typename and the Money fragment's
 * fields are read from a single object in two passes, separated by reader.rewind(). The rewind is
 * why ActiveDraft wraps this adapter in obj(true), so the object is buffered before fromJson runs.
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

object SellingPrice: Adapter<GetDraftSellingPriceSuggestionAndProfitSharingQuery.SellingPrice> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDraftSellingPriceSuggestionAndProfitSharingQuery.SellingPrice {
        var __typename: String? = null

        // Picks out __typename and lets the loop end when selectName finds no further listed key.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without rewinding, the Money adapter would see no keys left to read.
        reader.rewind()
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
        // This check throws for an absent __typename, after Money has been parsed.
        if (__typename == null) missingField(reader, "__typename")

        return GetDraftSellingPriceSuggestionAndProfitSharingQuery.SellingPrice(
            __typename = __typename,
            money = money
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDraftSellingPriceSuggestionAndProfitSharingQuery.SellingPrice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Writes Money's fields into the object that already holds __typename.
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
