/*
 * Converts the activeDraft JSON object to and from
 * GetDraftSellingPriceSuggestionAndProfitSharingQuery.ActiveDraft by handing its two fields to the
 * SellingPrice and SellingPriceSuggestion adapters. SellingPrice is wrapped with obj(true) because
 * its fromJson calls reader.rewind(), and rewinding only works on a buffered object.
 * SellingPriceSuggestion never rewinds, so it is read straight from the stream with obj(false).
 */
package apollo

import apollo.GetDraftSellingPriceSuggestionAndProfitSharingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ActiveDraft: Adapter<GetDraftSellingPriceSuggestionAndProfitSharingQuery.ActiveDraft> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDraftSellingPriceSuggestionAndProfitSharingQuery.ActiveDraft {
        var sellingPrice: GetDraftSellingPriceSuggestionAndProfitSharingQuery.SellingPrice? = null
        var sellingPriceSuggestion: GetDraftSellingPriceSuggestionAndProfitSharingQuery.SellingPriceSuggestion? = null

        // Reads keys until selectName reports no further listed name. A key absent from the input
        // leaves its field null, and a key seen twice keeps the later value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into a Kotlin null before obj(true) would try to
                // buffer an object.
                0 -> sellingPrice = SellingPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> sellingPriceSuggestion = SellingPriceSuggestion.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetDraftSellingPriceSuggestionAndProfitSharingQuery.ActiveDraft(
            sellingPrice = sellingPrice,
            sellingPriceSuggestion = sellingPriceSuggestion
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDraftSellingPriceSuggestionAndProfitSharingQuery.ActiveDraft) {
        writer.name("sellingPrice")
        SellingPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.sellingPrice)

        writer.name("sellingPriceSuggestion")
        SellingPriceSuggestion.obj(false).nullable().toJson(writer, customScalarAdapters, value.sellingPriceSuggestion)
    }

    /**
     * List order fixes the selectName indices: "sellingPrice" gives 0 and "sellingPriceSuggestion"
     * gives 1, matching the when branches above.
     */
    val RESPONSE_NAMES = listOf("sellingPrice", "sellingPriceSuggestion")
}
